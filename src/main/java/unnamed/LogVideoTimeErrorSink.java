/*
 * Logs each Throwable at error level under VirtualEventForwarder.TAG for video time forwarding
 * failures and does not rethrow it.
 */
package unnamed;

import android.util.Log;

public final class LogVideoTimeErrorSink implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object p0) {
        Throwable th = (Throwable) p0;
        Log.e(VirtualEventForwarder.TAG, "Error in videoTimeEventSink forwarding", th);
    }
}
