/*
 * A media3 Timeline with exactly one period and one window for a live stream, built once from
 * LiveTimelineMetadata and immutable afterwards. The constructor clamps the seekable range to at
 * least MIN_TIME_US. It derives the window's UTC start, its offset from the minimum, and a default
 * position that is unset for max-time-live streams. The period begins windowMinMediaTimeUs before
 * the window, so window times map back to media times. equals and hashCode cover the derived
 * fields and mediaItem but not headMediaTimeUs, so timelines differing only in head are equal.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import j$.util.Objects;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;

/** Timeline for a live stream. */
public final class LiveTimeline extends Timeline {
  /** The minimum seekable media time, in microseconds. */
  public static final long MIN_TIME_US = TimeUnit.MILLISECONDS.toMicros(1L);

  /** The ID of the single period. */
  public static final Integer PERIOD_ID = 0;

  /** The UID of the single period. */
  public static final Integer PERIOD_UID = PERIOD_ID;

  /**
   * TIME_UNSET when isMaxTimeLive, otherwise the clamped maximum; getPeriod uses it as the period
   * duration, and getWindow marks the window dynamic exactly when it is unset.
   */
  public final long defaultPositionUs;
  public final MediaItem mediaItem;
  public final boolean isSeekable;
  public final long utcOffsetUs;
  public final long windowStartUtcUs;
  public final long windowPositionInFirstPeriodUs;
  public final long headMediaTimeUs;
  public final long windowMinMediaTimeUs;
  public final long windowMaxMediaTimeUs;

  /**
   * Creates a new {@link LiveTimeline} using metadata for a live stream.
   *
   * @param metadata Metadata for a live stream.
   */
  public LiveTimeline(LiveTimelineMetadata metadata) {
    mediaItem = metadata.getMediaItem();
    isSeekable = metadata.isSeekable();
    // A minimum of 0 becomes 1000 µs (1 ms); each bound is clamped on its own, so max is not
    // forced above min.
    windowMinMediaTimeUs = Math.max(MIN_TIME_US, metadata.getMinSeekableMediaTimeUs());
    windowMaxMediaTimeUs = Math.max(MIN_TIME_US, metadata.getMaxSeekableMediaTimeUs());
    utcOffsetUs = metadata.getUtcOffsetUs();
    // An unset UTC offset keeps the start unset; otherwise offset 5,000,000 µs with minimum
    // 2,000,000 µs gives 7,000,000 µs.
    windowStartUtcUs =
        utcOffsetUs == -9223372036854775807L || windowMinMediaTimeUs == -9223372036854775807L
            ? -9223372036854775807L
            : utcOffsetUs + windowMinMediaTimeUs;
    // Default 12 s with minimum 10 s gives 2 s; a default below the minimum gives 0.
    windowPositionInFirstPeriodUs = Math.max(metadata.getDefaultPositionUs() - windowMinMediaTimeUs, 0);
    defaultPositionUs = metadata.isMaxTimeLive() ? -9223372036854775807L : windowMaxMediaTimeUs;
    headMediaTimeUs = metadata.getHeadMediaTimeUs();
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Compares by reference, so only the PERIOD_UID object maps to index 0 and every other uid
    // returns -1.
    return uid != PERIOD_UID ? -1 : 0;
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }

  @Override
  public final int getWindowCount() {
    return 1;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    if (periodIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    Object id = setIds ? PERIOD_ID : null;
    Object uid = setIds ? PERIOD_UID : null;
    // The period duration reuses defaultPositionUs, so it is unset whenever isMaxTimeLive is true.
    // The period starts windowMinMediaTimeUs before the window. With a minimum of 10 s, the period
    // offset is -10 s.
    period.set(id, uid, 0, defaultPositionUs, -windowMinMediaTimeUs, AdPlaybackState.NONE, false);
    return period;
  }

  @Override
  public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    // By media3's Window.set argument order, windowPositionInFirstPeriodUs becomes the window's
    // default position, max minus min its duration, and windowMinMediaTimeUs its position in the
    // single period; the elapsed-realtime offset is always unset.
    if (windowIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    // Start times are converted from microseconds to milliseconds unless unset.
    window.set(
        Window.SINGLE_WINDOW_UID,
        mediaItem,
        null,
        utcOffsetUs != -9223372036854775807L && utcOffsetUs != Long.MIN_VALUE
            ? utcOffsetUs / 1000L
            : utcOffsetUs,
        windowStartUtcUs != -9223372036854775807L && windowStartUtcUs != Long.MIN_VALUE
            ? windowStartUtcUs / 1000L
            : windowStartUtcUs,
        -9223372036854775807L,
        isSeekable,
        defaultPositionUs == -9223372036854775807L,
        mediaItem.liveConfiguration,
        windowPositionInFirstPeriodUs,
        windowMaxMediaTimeUs - windowMinMediaTimeUs,
        0,
        0,
        windowMinMediaTimeUs);
    return window;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof LiveTimeline) {
      LiveTimeline that = (LiveTimeline) o;
      return (this.windowMinMediaTimeUs == that.windowMinMediaTimeUs)
          && (this.windowMaxMediaTimeUs == that.windowMaxMediaTimeUs)
          && (this.defaultPositionUs == that.defaultPositionUs)
          && (this.utcOffsetUs == that.utcOffsetUs)
          && (this.windowStartUtcUs == that.windowStartUtcUs)
          && (this.windowPositionInFirstPeriodUs == that.windowPositionInFirstPeriodUs)
          && (this.isSeekable == that.isSeekable)
          && (Objects.equals(this.mediaItem, that.mediaItem));
    }
    return false;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    if (periodIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    return PERIOD_UID;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
        windowMinMediaTimeUs,
        windowMaxMediaTimeUs,
        defaultPositionUs,
        utcOffsetUs,
        windowStartUtcUs,
        windowPositionInFirstPeriodUs,
        isSeekable,
        mediaItem);
  }

  @Override
  public final String toString() {
    Window window = new Window();
    // Formats through a freshly filled Window, so the window values printed are what getWindow
    // reports, not the raw fields.
    getWindow(0, window, 0L);
    return String.format(
        Locale.US,
        "LiveTimeline (seekable = %b, windowMinMediaTime = %.1f sec, windowMaxMediaTime = %.1f sec,"
            + " utcOffset = %s, windowStartUtc = %s, window.positionInFirstPeriod = %.1f sec,"
            + " window.duration = %.1f sec, window.defaultPosition = %.1f sec, period.duration ="
            + " %s)",
        isSeekable,
        windowMinMediaTimeUs / 1e6,
        windowMaxMediaTimeUs / 1e6,
        utcOffsetUs == -9223372036854775807L
            ? "TIME_UNSET"
            : String.format(Locale.US, "%.1f sec", utcOffsetUs / 1e6),
        windowStartUtcUs == -9223372036854775807L
            ? "TIME_UNSET"
            : String.format(Locale.US, "%.1f sec", (windowStartUtcUs / 1e6)),
        window.positionInFirstPeriodUs / 1e6,
        window.durationUs / 1e6,
        window.defaultPositionUs / 1e6,
        defaultPositionUs == -9223372036854775807L
            ? "TIME_UNSET"
            : String.format(Locale.US, "%.1f sec", defaultPositionUs / 1e6));
  }
}
