/*
 * PlayerListener that ignores every call, used as PlayerListener.NO_OP. Its getters return fixed
 * defaults, and the two track-selection methods read the error's type. Nearly every other method
 * has an empty body.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/**
 * Implementation of {@link PlayerListener} that performs no operations.
 */
final class NoOpPlayerListener implements PlayerListener {
  /**
   * Returns the shared PlayerEventListener.DEFAULT rather than null, so callers can use the result
   * without a null check.
   */
  @Override
  public PlayerEventListener getTrackInfo() {
    return PlayerEventListener.DEFAULT;
  }

  @Override
  public void setAudioSink(PlaybackVideoQuality playbackVideoQuality) {
  }

  @Override
  public void loadVideo(
      long timeMs,
      long bitrateKbps,
      PlaybackRequest playbackUrl,
      boolean shouldAutoplay,
      long playbackPosMs,
      SequentialPlaybackMode sequentialPlaybackMode) {
  }

  @Override
  public void setIndex(int index) {
  }

  @Override
  public void setPriority(int priority) {
  }

  /**
   * Unlike the empty methods, this dereferences playbackError, so a null argument throws
   * NullPointerException.
   */
  @Override
  public void setTrackSelection(PlaybackError playbackError) {
    PlaybackErrorType errorType = PlaybackErrorType.ABR;
    playbackError.getType();
  }

  @Override
  public void switchTrack(PlaybackError playbackError, TrackRole playbackRole) {
    // Calls getType on the error just as setTrackSelection does, so a null error throws here as
    // well.
    PlaybackErrorType errorType = PlaybackErrorType.ABR;
    playbackError.getType();
  }

  @Override
  public void setListener(PlaybackListener playbackListener) {
  }

  /**
   * A no-op listener reports itself as the PRIMARY role.
   */
  @Override
  public TrackRole getPlayerType() {
    return TrackRole.PRIMARY;
  }

  @Override
  public void seekRange(long startMs, long endMs) {
  }

  @Override
  public void setUserAgent(String userAgent) {
  }

  @Override
  public void scheduleEvent(long seekStartMs, SeekSource seekSource) {
  }

  @Override
  public void setVolume(float volume) {
  }

  @Override
  public void setRole(TrackRole role) {
  }

  @Override
  public void setDuration(long duration) {
  }

  @Override
  public void setCaptions(CaptionSettings caption) {
  }

  @Override
  public void onFirstFrame(long timeMs, SeekSource seekSource) {
  }

  @Override
  public void onBuffering(long playbackPosMs, SeekSource seekSource) {
  }

  @Override
  public void applyStitchedMetadata(
      StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList stitchedSegmentsMetadataList,
      FormatStreamModel format) {
  }

  /**
   * Accepts any format, time, bitrate and metadata array, including null, without inspecting them.
   */
  @Override
  public void loadStream(FormatStreamModel format, long timeMs, long bitrateKbps,
      EmbeddedMetadata[] embeddedMetadata) {
  }

  /**
   * Lifecycle methods from flush through release do nothing, so they can be called in any order
   * and any number of times.
   */
  @Override
  public void flush() {
  }

  @Override
  public void reset() {
  }

  @Override
  public void play() {
  }

  @Override
  public void stopPlayback() {
  }

  @Override
  public void prepare() {
  }

  @Override
  public void finishPlayback() {
  }

  @Override
  public void pause() {
  }

  @Override
  public void release() {
  }
}
