/*
 * Stands in for a playback session with no player behind it. It holds no fields, so no call
 * changes what a later call does, and calls may come in any order and any number of times.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/**
 * No-op {@link PlaybackSession3}; the surface attach methods are not supported and throw.
 */
public final class NoOpPlaybackSession implements PlaybackSession3 {

  /**
   * Every method except the two attach methods ignores its arguments and returns without effect.
   */
  @Override public final void setVideoQuality(PlaybackVideoQuality quality) {}
  @Override public final void prepare() {}
  /**
   * Neither the stream nor the metas array is read, so null or empty arguments are accepted.
   */
  @Override public final void loadStream(FormatStreamModel videoStream, long capEnd,
      long byteRange, EmbeddedMetadata[] metas) {}
  @Override public final void reset() {}
  /**
   * throw null raises a NullPointerException on every call.
   */
  @Override
  public final void attachSurface(RenderTarget target) {
    // Callers that may get this session must not attach a surface to it.
    throw null;
  }
  @Override
  public final void attachSurfaceForRole(RenderTarget target, PlayerRole role) {
    // Same failure as attachSurface, whatever role is given.
    throw null;
  }
  /**
   * The listener is not retained, so it never receives any event.
   */
  @Override public final void addListener(PlayerListener listener) {}
  /**
   * No check that the range start comes before its end.
   */
  @Override public final void seekRange(long rangeStartMs, long rangeEndMs) {}
  @Override public final void setUserAgent(String userAgent) {}
  @Override public final void flush() {}
  /**
   * Calling this before play or prepare does no harm, since nothing is running.
   */
  @Override public final void stopPlayback() {}
  @Override
  public final void onFirstFrame(long contentOffsetMs, SeekSource source) {}
  /**
   * No range check; any float, even a negative one, is ignored.
   */
  @Override public final void setVolume(float volume) {}
  @Override public final void pause() {}
  @Override public final void setRole(PlayerRole role) {}
  @Override public final void play() {}
  @Override public final void setDuration(long durationMs) {}
  @Override public final void setCaptions(Captions captions) {}
  /**
   * Calling this repeatedly, or after stopPlayback, has no effect either.
   */
  @Override public final void finishPlayback() {}
  @Override public final void onBuffering(long contentOffsetMs, SeekSource source) {}
  @Override public final void scheduleEvent(long offsetMs, SeekSource source) {}
  @Override public final void applyStitchedMetadata(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList stitched, FormatStreamModel video) {}
  /**
   * This player holds nothing to free.
   */
  @Override public final void release() {}
}
