/*
 * Error callback that logs the throwable with Android's Log.e under VirtualEventForwarder.TAG and
 * a fixed forwarding message.
 */
package unnamed;

import android.util.Log;

public final class PlaybackSuspendedErrorLogger implements ValueConsumer {
    @Override
    public final void accept(Object arg) {
        String tag = VirtualEventForwarder.TAG;
        Throwable throwable = (Throwable) arg;
        Log.e(VirtualEventForwarder.TAG, "Error in playbackSuspendedEventSink forwarding", throwable);
    }
}
