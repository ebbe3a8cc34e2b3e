/*
 * Logs errors from the playback-suspended pipeline under PlaybackRateSettingControl.logTag.
 */
package unnamed;

import android.util.Log;

public final class PlaybackSuspendedErrorSink implements ValueConsumer {
    @Override
    public final void accept(Object error) {
        Log.e(PlaybackRateSettingControl.logTag, "playbackSuspendedEventSink", (Throwable) error);
    }
}
