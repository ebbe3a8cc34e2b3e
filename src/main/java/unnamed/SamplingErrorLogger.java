/*
 * Consumer that logs a Throwable as an error about failing to install the sampling config.
 */
package unnamed;

import android.util.Log;

public final class SamplingErrorLogger implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        Log.e(LogTags.defaultTag, "Failed to install sampling config", e);
    }
}
