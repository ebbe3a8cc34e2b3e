/*
 * PlayerController that plays nothing. Commands have empty bodies, queries return false, zero or
 * null, and results come from fixed empty values. Some methods call getClass() on their arguments,
 * so a null argument there throws NullPointerException. toVideoState goes through
 * PlayerStateConverter, which reads this class's zero getters.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public final class NoOpPlayerController implements PlayerController {
    /**
     * Holds no state, so every instance behaves the same.
     */
    public NoOpPlayerController() {
    }

    @Override
    public final void prepare() {

    }

    @Override
    public final void stop() {

    }

    @Override
    public final void reset() {

    }

    @Override
    public final void setVideoOutput(PlaybackListener playerListener) {
    }

    @Override
    public final void seekToStart() {
    }

    @Override
    public final void clearSurface() {
    }

    @Override
    public final void seekTo(long playerTime, SeekSource seekSource) {

    }

    @Override
    public final void setAudioMode(boolean memoryClassEligible, HeaderInfo2 headerInfo2) {
    }

    @Override
    public final void setVideoQuality(VideoView videoView) {
    }

    @Override
    public final void setSize(int width, int height) {

    }

    @Override
    public final void setVolume(float volume) {

    }

    @Override
    public final void setPlayWhenReady(boolean z) {

    }

    @Override
    public final void setPlaybackRate(float playbackSpeed) {

    }

    @Override
    public final void setPictureInPicture(boolean useOverlayRenderer) {
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean canPlay(VideoStreamingData streamingData, PlayerConfigModel playerConfigModel) {
        // Refuses every stream without looking at the streaming data or the config.
        return false;
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final boolean canTransition(QueuedVideo queuedVideo) {
        // getClass() serves only as a null check: a null queued video throws NullPointerException
        // before false is returned.
        queuedVideo.getClass();
        return false;
    }

    @Override
    public final PlayerType getPlayerType(StreamPlaybackRequest videoEntry) {
        // After the null check, any request yields null rather than a player type.
        videoEntry.getClass();
        return null;
    }

    @Override
    public final TrackSelection loadStreams(VideoStreamingData videoStreamingData, PlayerConfigModel playerConfigModel, boolean playingLiveVideo, SelectionOptions selectionParams) {
        // Both inputs are null-checked; the live flag and the selection options are never read.
        videoStreamingData.getClass();
        playerConfigModel.getClass();
        // Always the shared TrackSelection.EMPTY; the getClass() call throws only if that constant
        // is null.
        TrackSelection result = TrackSelection.EMPTY;
        result.getClass();
        return result;
    }

    @Override
    public final void setRepeatMode(int repeatMode) {

    }

    @Override
    public final float getPlaybackRate() {
        // Reports normal speed 1.0 whatever was passed to setPlaybackRate, because that setter
        // stores nothing.
        return 1.0F;
    }

    @Override
    public final void setStatus(boolean playerError, int mediaError) {

    }

    @Override
    public final void setSeekMode(int seekMode) {
    }

    @Override
    public final int getSelectedFormatIndex(VideoStreamingData streamingData, PlayerConfigModel playerConfigModel) {
        // Null-checks both inputs and then always answers index 0.
        streamingData.getClass();
        playerConfigModel.getClass();
        return 0;
    }

    @Override
    public final int getCurrentState() {
        // PlayerStateConverter copies this 0 into the state that toVideoState builds.
        return 0;
    }

    @Override
    public final long getPositionMs() {
        return 0L;
    }

    @Override
    public final long getBufferedMs() {
        return 0L;
    }

    @Override
    public final long getDurationMs() {
        return 0L;
    }

    @Override
    public final long getLoadedMs() {
        return 0L;
    }

    @Override
    public final long getStartMs() {
        return 0L;
    }

    @Override
    public final long getEndMs() {
        return 0L;
    }

    @Override
    public final long getTimeAfter(long seekPlayerTimeMs) {
        return 0L;
    }

    @Override
    public final FormatStreamModel getVideoFormat() {
        return null;
    }

    @Override
    public final FormatStreamModel getAudioFormat() {
        return null;
    }

    @Override
    public final PlaybackSessionInfo getMediaInfo() {
        // Builds a new PlaybackSessionInfo tagged ANDROID_EXOPLAYER_V2 on each call.
        return new PlaybackSessionInfo(PlayerType.ANDROID_EXOPLAYER_V2);
    }

    @Override
    public final PlaybackResult toVideoState() {
        // The result holds 0 for buffered, duration, loaded, position, end and start, state 0, and
        // an empty cpn, because getCpn returns null here.
        return PlayerStateConverter.createState(this);
    }

    @Override
    public final PlaybackResult getStateByKey(String key) {
        // Ignores the key and always returns the shared empty result.
        PlaybackResult videoState = PlaybackResult.EMPTY;
        return videoState;
    }

    @Override
    public final String getCpn() {
        // PlayerStateConverter turns this null into an empty string.
        return null;
    }

    @Override
    public final void play() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setMuted(boolean z) {

    }

    @Override
    public final void setAdListener(AdListener adListener) {

    }

    @Override
    public final void release() {
    }

    /**
     * Behaves exactly like the no-argument constructor; the int is ignored.
     */
    public NoOpPlayerController(int i) {
    }
}
