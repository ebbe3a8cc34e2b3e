/*
 * Contract for driving one player: starting, pausing, playing, replaying and stopping playback,
 * seeking, choosing subtitle, audio and quality tracks, speed, volume and mute, querying lifecycle
 * flags, and exposing the current response, playback data, event channels and timeline. It extends
 * PlayerControllerBase and adds three callback methods, onResponseUpdated, onStateChanged and
 * onStartRequested, each taking the response it concerns.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.video.state.DirectorSavedState;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public interface PlayerController3 extends PlayerControllerBase {
    void setVideoId(String videoId);

    void setPlaybackState(CaptionEvent captionEvent);

    void release();

    void startPlayback(PlaybackStartDescriptor playbackStartDescriptor, PlaybackStateValue options, String str);

    void pause();

    void play();

    void replay();

    void stopPlayback();

    void reportError(String errorMessage, SubtitleTrackSelectionReason reason);

    void setSubtitleTrack(SubtitleTrack track);

    void setPlaybackSpeed(float speed);

    void setVolume(int volume);

    void setVideoQuality(VideoQuality quality);

    void setAudioTrack(PlaybackVideoQuality track);

    void setMuted(boolean muted);

    void clearPlayer();

    boolean isPlaying();

    boolean isBuffering();

    boolean isLive();

    boolean isAdShowing();

    boolean isSeeking();

    boolean isPaused();

    boolean isEnded();

    boolean isPrepared();

    boolean isInState(PlayerLifecycleState state);

    /**
     * Deprecated; isInState takes the same PlayerLifecycleState argument and also returns boolean.
     */
    @Deprecated
    boolean hasState(PlayerLifecycleState state);

    DirectorSavedState getSavedState();

    void setLooping(boolean looping);

    void setSurfaceMode(int mode);

    void setRenderMode(int mode);

    void setSubtitleMode(int mode);

    void seekTo(long position, SeekSource seekSource);

    /**
     * Deprecated; seekTo has identical parameters, a long position and a SeekSource.
     */
    @Deprecated
    void seekToLegacy(long position, SeekSource seekSource);

    float getPlaybackSpeed();

    long getCurrentPosition();

    long clampPosition(long position);

    void prepare();

    PlayerResponseModel getResponse();

    CaptionEvent getPlaybackState();

    PlaybackContext getVideoData();

    /**
     * Both this and getVideoData return a PlaybackContext; callers pick by method, not by type.
     */
    PlaybackContext getPendingData();

    PlayerEventChannels getPlayerApi();

    PlaybackTimeline getPlayerControls();

    String getVideoId();

    String getPlaybackToken();

    void finish();

    /**
     * The three callbacks below take the PlayerResponseModel they concern as their first argument.
     */
    void onResponseUpdated(PlayerResponseModel oldResponse, PlayerResponseModel newResponse);

    void onStateChanged(PlayerResponseModel response, CaptionEvent newState);

    void onStartRequested(PlayerResponseModel response, PlaybackStartDescriptor descriptor);
}
