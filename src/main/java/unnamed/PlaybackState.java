/*
 * No-op base for per-playback hooks; PlayerComponent overrides all three methods, and the int
 * constructor ignores its argument.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

public class PlaybackState {
    public PlaybackState() {}

    public void clearSelection() {}

    public void setVideoView(VideoView videoView) {}

    public void onLoad(EventTime eventTime, long requestedPositionMs, long loadedPositionMs, int reason) {}

    public PlaybackState(int variant) {}
}
