/*
 * Defines the player operations the rest of the code uses: lifecycle calls, output and surface
 * settings, seeking, stream loading, format queries, and time getters in milliseconds.
 * PlayerStateConverter builds a PlaybackResult from the time getters, the state and the cpn alone,
 * so an implementation's toVideoState can delegate to it, as NoOpPlayerController does.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public interface PlayerController {
    /**
     * A timestamp that ComponentRefreshConsumer and others read and drop; its value appears
     * nowhere, so it is the type's default.
     */
    long lastTimestamp = 0L;

    void prepare();

    void stop();

    void reset();

    void setVideoOutput(PlaybackListener playerListener);

    void seekToStart();

    void clearSurface();

    void seekTo(long playerTime, SeekSource seekSource);

    void setAudioMode(boolean memoryClassEligible, HeaderInfo2 headerInfo2);

    void setVideoQuality(VideoView videoView);

    void setSize(int width, int height);

    void setVolume(float volume);

    void setPlayWhenReady(boolean should);

    void setPlaybackRate(float playbackSpeed);

    void setPictureInPicture(boolean useOverlayRenderer);

    boolean isPlaying();

    boolean isReady();

    boolean canPlay(VideoStreamingData streamingData, PlayerConfigModel playerConfigModel);

    boolean isLive();

    boolean canTransition(QueuedVideo queuedVideo);

    /**
     * The no-op implementation returns null here, so callers can receive a null type.
     */
    PlayerType getPlayerType(StreamPlaybackRequest videoEntry);

    /**
     * The no-op implementation returns TrackSelection.EMPTY rather than null.
     */
    TrackSelection loadStreams(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, boolean playingLiveVideo, SelectionOptions selectionParams);

    void setRepeatMode(int repeatMode);

    float getPlaybackRate();

    void setStatus(boolean playerError, int mediaError);

    void setSeekMode(int seekMode);

    int getSelectedFormatIndex(VideoStreamingData streamingData, PlayerConfigModel playerConfigModel);

    int getCurrentState();

    /**
     * PlayerStateConverter reads this getter together with buffered, duration, loaded, start and
     * end; the no-op implementation reports 0 for each.
     */
    long getPositionMs();

    long getBufferedMs();

    long getDurationMs();

    long getLoadedMs();

    long getStartMs();

    long getEndMs();

    long getTimeAfter(long seekPlayerTimeMs);

    FormatStreamModel getVideoFormat();

    FormatStreamModel getAudioFormat();

    PlaybackSessionInfo getMediaInfo();

    PlaybackResult toVideoState();

    PlaybackResult getStateByKey(String key);

    /**
     * May return null; PlayerStateConverter replaces a null cpn with an empty string.
     */
    String getCpn();

    void play();

    void pause();

    void setMuted(boolean b);

    void setAdListener(AdListener adListener);

    void release();
}
