/*
 * Forwards PlayerController calls to a replaceable inner controller, so a subclass can change
 * which player receives commands without callers noticing. Each call reads the delegate field when
 * it runs, so a swap takes effect from the next call on. Final methods always pass straight
 * through. Non-final ones, such as volume, rate, picture-in-picture, muting, play, release, stream
 * loading and format queries, forward by default but may be overridden. reset, clearSurface and
 * both setVideoOutput overloads do nothing unless a subclass supplies behaviour, and
 * getPrimarySession walks nested wrappers to find the session underneath.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public class DelegatingPlayerController implements PlayerController {
  /**
   * Volatile so that a replacement made by one thread is seen by calls on other threads. Each
   * forwarding method reads it once per call, so a swap made while a call is running cannot split
   * that call across two players.
   */
  public volatile PlayerController delegate;

  /**
   * Protected, so only subclasses create instances, and they choose the first delegate; a null
   * delegate would make every forwarding call throw NullPointerException.
   */
  protected DelegatingPlayerController(PlayerController delegate) {
    this.delegate = delegate;
  }

  public final void prepare() {
    this.delegate.prepare();
  }

  public final void stop() {
    this.delegate.stop();
  }

  /**
   * Empty here; a subclass that needs reset to reach its delegate overrides it.
   */
  public void reset() {
  }

  public void setVideoOutput(EventLogger view) {
  }

  /**
   * PlayerController's setVideoOutput: does nothing here, like the overload above (this class's
   * comment lists setVideoOutput among the empty overridable ones).
   */
  public void setVideoOutput(PlaybackListener playerListener) {
  }

  public final void seekToStart() {
    this.delegate.seekToStart();
  }

  public void clearSurface() {
  }

  public final void seekTo(long timeMs, SeekSource source) {
    this.delegate.seekTo(timeMs, source);
  }

  public final void setAudioMode(boolean recording, HeaderInfo2 reason) {
    this.delegate.setAudioMode(recording, reason);
  }

  public void setVideoQuality(VideoView surface) {
    throw null;
  }

  public final void setSize(int width, int height) {
    this.delegate.setSize(width, height);
  }

  public void setVolume(float volume) {
    this.delegate.setVolume(volume);
  }

  public final void setPlayWhenReady(boolean playWhenReady) {
    this.delegate.setPlayWhenReady(playWhenReady);
  }

  public void setPlaybackRate(float playbackRate) {
    this.delegate.setPlaybackRate(playbackRate);
  }

  public void setPictureInPicture(boolean paused) {
    this.delegate.setPictureInPicture(paused);
  }

  public final boolean isPlaying() {
    return this.delegate.isPlaying();
  }

  public final boolean isReady() {
    return this.delegate.isReady();
  }

  public boolean canPlay(VideoStreamingData streamingData, PlayerConfigModel config) {
    return this.delegate.canPlay(streamingData, config);
  }

  public final boolean isLive() {
    return this.delegate.isLive();
  }

  public boolean canTransition(QueuedVideo pendingStart) {
    return this.delegate.canTransition(pendingStart);
  }

  public PlayerType getPlayerType(StreamPlaybackRequest previous) {
    throw null;
  }

  public TrackSelection loadStreams(VideoStreamingData streamingData, PlayerConfigModel config,
      boolean recording, SelectionOptions preferred) {
    return this.delegate.loadStreams(streamingData, config, recording, preferred);
  }

  public final void setRepeatMode(int mode) {
    this.delegate.setRepeatMode(mode);
  }

  public final float getPlaybackRate() {
    return this.delegate.getPlaybackRate();
  }

  public void setStatus(boolean playerSpeed, int playerSpeedIndex) {
    this.delegate.setStatus(playerSpeed, playerSpeedIndex);
  }

  public void setSeekMode(int mode) {
    this.delegate.setSeekMode(mode);
  }

  public int getSelectedFormatIndex(VideoStreamingData streamingData, PlayerConfigModel config) {
    return this.delegate.getSelectedFormatIndex(streamingData, config);
  }

  public final int getCurrentState() {
    return this.delegate.getCurrentState();
  }

  public final long getPositionMs() {
    return this.delegate.getPositionMs();
  }

  public final long getBufferedMs() {
    return this.delegate.getBufferedMs();
  }

  public final long getDurationMs() {
    return this.delegate.getDurationMs();
  }

  public final long getLoadedMs() {
    return this.delegate.getLoadedMs();
  }

  public final long getStartMs() {
    return this.delegate.getStartMs();
  }

  public final long getEndMs() {
    return this.delegate.getEndMs();
  }

  public final long getTimeAfter(long timeAfterEnd) {
    return this.delegate.getTimeAfter(timeAfterEnd);
  }

  public final FormatStreamModel getVideoFormat() {
    return this.delegate.getVideoFormat();
  }

  public final FormatStreamModel getAudioFormat() {
    return this.delegate.getAudioFormat();
  }

  public final PlaybackSessionInfo getMediaInfo() {
    return this.delegate.getMediaInfo();
  }

  public final PlaybackResult toVideoState() {
    return this.delegate.toVideoState();
  }

  public final PlaybackResult getStateByKey(String pListId) {
    return this.delegate.getStateByKey(pListId);
  }

  public PlaybackSession getPrimarySession() {
    // Copied to a local so the type checks and the cast below all see the same controller even if
    // the field is replaced meanwhile.
    PlayerController delegate = this.delegate;
    // Recurses through any chain of wrappers by calling each inner wrapper's own
    // getPrimarySession, so a subclass override there takes part. For a wrapper around a wrapper
    // around a PlaybackSession, the session comes back up through both levels; if the innermost
    // controller is not a PlaybackSession the result is null.
    return (PlaybackSession) (delegate instanceof DelegatingPlayerController
        ? ((DelegatingPlayerController) delegate).getPrimarySession()
        : (delegate instanceof PlaybackSession ? delegate : null));
  }

  public final String getCpn() {
    return this.delegate.getCpn();
  }

  public void play() {
    this.delegate.play();
  }

  public final void pause() {
    this.delegate.pause();
  }

  public void setMuted(boolean muted) {
    this.delegate.setMuted(muted);
  }

  public final void setAdListener(AdListener ref) {
    this.delegate.setAdListener(ref);
  }

  public void release() {
    this.delegate.release();
  }
}
