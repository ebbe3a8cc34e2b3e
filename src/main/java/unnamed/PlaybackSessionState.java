/*
 * Mutable holder for a playback session's settings, from player type and config to volume, rate,
 * autoplay and live flags. It has no methods, so its public fields are read and written directly.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public final class PlaybackSessionState {
    public PlayerType playerType;
    public PlayerConfigModel playerConfig;
    public FormatStreamModel formatStream;
    public VideoStreamingData streamingData;
    public EventLogger logger;
    public String videoId;
    public MainThreadPlayerListener host;
    public float volumeLevel;
    /**
     * Boxed, so it starts as null, while the primitive fields start at zero or false.
     */
    public Boolean muted;
    public float playbackRate;
    public boolean isAutoplay;
    public long startTimeMs;
    public boolean isLive;
    public VideoView tracker;

    public PlaybackSessionState() {
    }

    /**
     * Like the no-argument constructor, this leaves every field at its Java default.
     */
    public PlaybackSessionState(int unused) {
    }
}
