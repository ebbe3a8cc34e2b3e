/*
 * Immutable value object holding the eight inputs LiveTimeline is built from, with equals,
 * hashCode and toString over all eight fields. The constructor rejects a null mediaItem and stores
 * the other fields unchecked, so any clamping happens in LiveTimeline.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import androidx.media3.common.MediaItem;

final class AutoValue_LiveTimelineMetadata extends LiveTimelineMetadata {

  public final boolean isSeekable;

  public final MediaItem mediaItem;

  /**
   * Media time in microseconds; LiveTimeline raises both seekable bounds to at least MIN_TIME_US.
   */
  public final long minSeekableMediaTimeUs;

  public final long maxSeekableMediaTimeUs;

  public final long utcOffsetUs;

  public final long headMediaTimeUs;

  /**
   * When true, LiveTimeline leaves its default position unset.
   */
  public final boolean isMaxTimeLive;

  /**
   * LiveTimeline subtracts the clamped minimum seekable time from this to get the window offset,
   * floored at zero.
   */
  public final long defaultPositionUs;

  public AutoValue_LiveTimelineMetadata(
      boolean isSeekable,
      MediaItem mediaItem,
      long minSeekableMediaTimeUs,
      long maxSeekableMediaTimeUs,
      long utcOffsetUs,
      long headMediaTimeUs,
      boolean isMaxTimeLive,
      long defaultPositionUs) {
    this.isSeekable = isSeekable;
    if (mediaItem == null) {
      throw new NullPointerException("Null mediaItem");
    }
    this.mediaItem = mediaItem;
    this.minSeekableMediaTimeUs = minSeekableMediaTimeUs;
    this.maxSeekableMediaTimeUs = maxSeekableMediaTimeUs;
    this.utcOffsetUs = utcOffsetUs;
    this.headMediaTimeUs = headMediaTimeUs;
    this.isMaxTimeLive = isMaxTimeLive;
    this.defaultPositionUs = defaultPositionUs;
  }

  @Override
  public final long getDefaultPositionUs() {
    return defaultPositionUs;
  }

  @Override
  public final long getHeadMediaTimeUs() {
    return headMediaTimeUs;
  }

  @Override
  public final long getMaxSeekableMediaTimeUs() {
    return maxSeekableMediaTimeUs;
  }

  @Override
  public final long getMinSeekableMediaTimeUs() {
    return minSeekableMediaTimeUs;
  }

  @Override
  public final long getUtcOffsetUs() {
    return utcOffsetUs;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the abstract getters, so any LiveTimelineMetadata implementation with the
    // same eight values is equal; null fails instanceof and gives false.
    if (o instanceof LiveTimelineMetadata) {
      LiveTimelineMetadata that = (LiveTimelineMetadata) o;
      return (this.isSeekable == that.isSeekable())
          && (this.mediaItem.equals(that.getMediaItem()))
          && (this.minSeekableMediaTimeUs == that.getMinSeekableMediaTimeUs())
          && (this.maxSeekableMediaTimeUs == that.getMaxSeekableMediaTimeUs())
          && (this.utcOffsetUs == that.getUtcOffsetUs())
          && (this.headMediaTimeUs == that.getHeadMediaTimeUs())
          && (this.isMaxTimeLive == that.isMaxTimeLive())
          && (this.defaultPositionUs == that.getDefaultPositionUs());
    }
    return false;
  }

  @Override
  public final MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  public final boolean isMaxTimeLive() {
    return isMaxTimeLive;
  }

  @Override
  public final boolean isSeekable() {
    return isSeekable;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash. Booleans use
    // 1231/1237 as Boolean.hashCode does, and longs XOR their high and low halves as Long.hashCode
    // does, so 4294967297 (2^32 + 1) contributes 0. Hashing the same eight fields as equals keeps
    // the two consistent.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isSeekable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= mediaItem.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((minSeekableMediaTimeUs >>> 32) ^ minSeekableMediaTimeUs);
    h$ *= 1000003;
    h$ ^= (int) ((maxSeekableMediaTimeUs >>> 32) ^ maxSeekableMediaTimeUs);
    h$ *= 1000003;
    h$ ^= (int) ((utcOffsetUs >>> 32) ^ utcOffsetUs);
    h$ *= 1000003;
    h$ ^= (int) ((headMediaTimeUs >>> 32) ^ headMediaTimeUs);
    h$ *= 1000003;
    h$ ^= isMaxTimeLive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((defaultPositionUs >>> 32) ^ defaultPositionUs);
    return h$;
  }

  @Override
  public final String toString() {
    // Fields print in constructor order, and mediaItem prints through its own toString.
    return "LiveTimelineMetadata{"
        + "isSeekable=" + isSeekable + ", "
        + "mediaItem=" + mediaItem + ", "
        + "minSeekableMediaTimeUs=" + minSeekableMediaTimeUs + ", "
        + "maxSeekableMediaTimeUs=" + maxSeekableMediaTimeUs + ", "
        + "utcOffsetUs=" + utcOffsetUs + ", "
        + "headMediaTimeUs=" + headMediaTimeUs + ", "
        + "isMaxTimeLive=" + isMaxTimeLive + ", "
        + "defaultPositionUs=" + defaultPositionUs
        + "}";
  }

}
