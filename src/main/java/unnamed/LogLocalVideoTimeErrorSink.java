package unnamed;

import android.util.Log;

/**
 * Logs under VirtualEventForwarder.TAG and swallows the error. Nothing is rethrown.
 */
public final class LogLocalVideoTimeErrorSink implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object p0) {
        Throwable th = (Throwable) p0;
        Log.e(VirtualEventForwarder.TAG, "Error in localVideoTimeEventSink forwarding", th);
    }
}
