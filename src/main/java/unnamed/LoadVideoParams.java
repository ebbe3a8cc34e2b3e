package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

// Parameters for loading and playing a single video.
public interface LoadVideoParams {

    float getEndVolume();

    float getStartVolume();

    int getSourceIndex();

    /** Gets the maximum time at which the video must stop. -1 = no limit. */
    long getMaxMs();

    /** Gets the minimum time from which the video must start. -1 = no limit. */
    long getMinMs();

    PlayerConfigModel getPlayerConfig();

    /**
     * Required. Its durationMs caps minMs and maxMs, and a durationMs of 0 leaves them uncapped.
     */
    VideoStreamingData getStreamingData();

    /**
     * Required. Its positionMillis must lie within the set bounds unless it equals the startMs
     * passed to isValidAt.
     */
    PlaybackPosition getPosition();

    StitchedUrlProvider getDaiInfoProvider();

    StreamInfo getStreamInfo();

    PlaybackSession3 getPlayerListener();

    PlayerCallbacks getEventListener();

    MediaSpec getMediaSpec();

    PlayerEventListener getWatchInfo();

    PlaybackVideoQuality getSubtitleTrack();

    Integer getTag();

    String getCpn();

    boolean isLive();

    /**
     * Validates these parameters and reports problems to the player listener.
     *
     * Checks:
     *   1. streamingData, position, cpn, playerListener and playerConfig are set
     *   2. For live clip stream types, minMs/maxMs are not set (reported, not rejected)
     *   3. minMs < maxMs when both are set
     *   4. minMs and maxMs lie within the stream duration
     *   5. The position lies within [minMs, maxMs]
     *
     * @param startMs A position that is exempt from the range check in 5.
     * @return true if all parameters are valid for playback.
     */
    boolean isValidAt(long startMs);

    byte[] getCachedBytes();

    Extras getExtras();
}
