/*
 * Logs each Throwable at error level under VirtualEventForwarder.TAG for player state forwarding
 * failures and does not rethrow it.
 */
package unnamed;

import android.util.Log;

public final class LogPlayerStateErrorSink implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object p0) {
        Throwable th = (Throwable) p0;
        Log.e(VirtualEventForwarder.TAG, "Error in youtubePlayerStateEventSink forwarding", th);
    }
}
