/*
 * Asynchronous signal provider: it reads all signals or one signal by key, loads and applies a
 * stored config, and reports a version string.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalProvider
{
    ListenableFuture fetchSignals(Context context);

    ListenableFuture loadAndApplyConfig();

    String getVersion();

    ListenableFuture getSignalForKey(Context context, String key);

    void reset();
}
