/*
 * Logs errors from the player-state pipeline under PlaybackRateSettingControl.logTag.
 */
package unnamed;

import android.util.Log;

public final class YouTubePlayerStateErrorSink implements ValueConsumer {
    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        Log.e(PlaybackRateSettingControl.logTag, "youtubePlayerStateEventSink", throwable);
    }
}
