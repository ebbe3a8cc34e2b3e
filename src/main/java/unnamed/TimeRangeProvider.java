/*
 * Turns a lens clip into a start and end time range and decides whether the clip is still pending
 * against the buffered playback time. getTimeRange checks the clip's presence flags and reports
 * gaps through the error reporter without stopping. It then returns either the raw manifest
 * positions or, for source types 3 and 4 with a ready seek source and a set seek base, positions
 * shifted by the time elapsed since that base. isClipPending relies on those ranges and needs
 * playbackState set first; seekDeltaBase, clock and videoSourceType are public and are read at
 * each call.
 */
package unnamed;

public final class TimeRangeProvider {
  private static final batd logger = batd.c();
  /**
   * Receives reports of missing clip fields; computing the range continues after each report.
   */
  private final TimeRangeErrorReporter errorReporter;

  /** The current playback timing. Must be set before {@link #isClipPending} is called. */
  public TimingSnapshot playbackState;

  /** The current time seek base. */
  public long seekDeltaBase = Long.MIN_VALUE; // MIN_VALUE indicates an unset value.

  /** Defaults to UNKNOWN. */
  public int videoSourceType = 1;

  /**
   * Consulted only for source types 3 and 4: the seek shift applies only when it reports done or
   * ready.
   */
  private final LensStatusFlags seekSource;

  /**
   * Its currentTime is read only when a range is shifted by the seek delta.
   */
  public PlaybackClock clock;

  public TimeRangeProvider(LensStatusFlags seekSource, TimeRangeErrorReporter errorReporter) {
    this.seekSource = seekSource;
    clock = PlaybackClock.DEFAULT_INSTANCE;
    this.errorReporter = errorReporter;
  }

  /** Extracts start and end times from a clip, adjusting for seek if applicable. */
  public final ImmutableTimeRange getTimeRange(LensClip clip) {
    // Bit 8 of the clip marks a start and bit 16 an end, as the messages here and below show.
    if ((clip.bits & 8) == 0) {
      errorReporter.reportError("Lens clip did not have start.");
    }

    ClipBoundary lower = clip.lower;
    // A missing boundary is read as the ClipBoundary default instance, so the checks and reads
    // below never dereference null.
    if (lower == null) {
      lower = ClipBoundary.DEFAULT_INSTANCE;
    }
    if ((lower.bitField0 & 8) == 0) {
      errorReporter.reportError(
          "Lens clip's start did not have manifestlessStreamTimePosition.");
    }

    // If the clip has an end, it should also have its manifestless stream time position.
    if ((clip.bits & 16) != 0) {
      ClipBoundary upper = clip.upper;
      if (upper == null) {
        upper = ClipBoundary.DEFAULT_INSTANCE;
      }
      if ((upper.bitField0 & 8) == 0) {
        errorReporter.reportError(
            "Lens clip's end did not have manifestlessStreamTimePosition.");
      }
    }

    int i = videoSourceType;
    // Source type 0 skips the seek logic and returns the raw positions; bits 1 and 2 of the result
    // mark the start and end as set.
    if (i == 0) {
      ((basz) ((basz) logger.e())
              .j("com/google/android/libraries/youtube/lenses/TimeRangeProvider",
                  "getTimeRange", 104, "TimeRangeProvider.java"))
              .q("Null videoSource referenced, not checking for seek delta.");
      CounterMessageBuilder builder = (CounterMessageBuilder) ImmutableTimeRange.DEFAULT_INSTANCE.createBuilder();
      ClipBoundary clipBoundary = clip.lower;
      if (clipBoundary == null) {
        clipBoundary = ClipBoundary.DEFAULT_INSTANCE;
      }
      StreamTimePosition position = clipBoundary.image;
      if (position == null) {
        position = StreamTimePosition.DEFAULT_INSTANCE;
      }
      long j = position.durationValue;
      builder.copyOnWrite();
      ImmutableTimeRange range = (ImmutableTimeRange) builder.instance;
      range.bits |= 1;
      range.startMillis = j;
      // The end is read even when the clip has none, taking whatever the default boundary's
      // position holds.
      ClipBoundary clipBoundary2 = clip.upper;
      if (clipBoundary2 == null) {
        clipBoundary2 = ClipBoundary.DEFAULT_INSTANCE;
      }
      StreamTimePosition position2 = clipBoundary2.image;
      if (position2 == null) {
        position2 = StreamTimePosition.DEFAULT_INSTANCE;
      }
      long j2 = position2.durationValue;
      builder.copyOnWrite();
      ImmutableTimeRange range2 = (ImmutableTimeRange) builder.instance;
      range2.bits |= 2;
      range2.endMillis = j2;
      return (ImmutableTimeRange) builder.build();
    }

    // Type 1 only logs, then takes the same raw-position path as the default below.
    if (i == 1) {
      ((basz) ((basz) logger.e())
              .j("com/google/android/libraries/youtube/lenses/TimeRangeProvider",
                  "getTimeRange", 111, "TimeRangeProvider.java"))
              .q("Videosource was UNKNOWN. Defaulting to not use the seek delta.");
    }

    ClipBoundary lower2 = clip.lower;
    if (lower2 == null) {
      lower2 = ClipBoundary.DEFAULT_INSTANCE;
    }
    StreamTimePosition image = lower2.image;
    if (image == null) {
      image = StreamTimePosition.DEFAULT_INSTANCE;
    }
    long j3 = image.durationValue;
    ClipBoundary upper2 = clip.upper;
    if (upper2 == null) {
      upper2 = ClipBoundary.DEFAULT_INSTANCE;
    }
    StreamTimePosition image2 = upper2.image;
    if (image2 == null) {
      image2 = StreamTimePosition.DEFAULT_INSTANCE;
    }
    long j4 = image2.durationValue;
    int i2 = videoSourceType;
    // Only source types 3 and 4 can get the seek shift, and only while the seek source is done or
    // ready.
    if (i2 != 0 && (i2 == 3 || i2 == 4)) {
      final LensStatusFlags lensStatusFlags = seekSource;
      if ((lensStatusFlags.isDone() || lensStatusFlags.isReady())) {
        // An unset base is logged, and the raw positions are returned instead.
        if (seekDeltaBase == Long.MIN_VALUE) { // Seek had no new timebase.
          ((basz) ((basz) logger.d())
                  .j("com/google/android/libraries/youtube/lenses/TimeRangeProvider",
                      "getTimeRange", 123, "TimeRangeProvider.java"))
                  .q("Cannot provide proper time range without seek delta");
        } else {
          // Shift both ends back by the time elapsed since the seek base.
          CounterMessageBuilder builder =
              (CounterMessageBuilder) ImmutableTimeRange.DEFAULT_INSTANCE.createBuilder();
          long currentTime = clock.currentTime;
          // Both ends move back by the time elapsed since the seek base. With start 10,000, end
          // 15,000, base 2,000 and current time 5,000, the range becomes 7,000 to 12,000. The
          // clock is read separately for each end.
          long newStartTime = j3 - (currentTime - seekDeltaBase);
          builder.copyOnWrite();
          ImmutableTimeRange range3 = (ImmutableTimeRange) builder.instance;
          range3.bits |= 1;
          range3.startMillis = newStartTime;
          long currentTime2 = clock.currentTime;
          long j5 = j4 - (currentTime2 - seekDeltaBase);
          builder.copyOnWrite();
          ImmutableTimeRange range4 = (ImmutableTimeRange) builder.instance;
          range4.bits |= 2;
          range4.endMillis = j5;
          return (ImmutableTimeRange) builder.build();
        }
      }
    }
    // Default: use manifest time.
    CounterMessageBuilder builder = (CounterMessageBuilder) ImmutableTimeRange.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ImmutableTimeRange range5 = (ImmutableTimeRange) builder.instance;
    range5.bits |= 1;
    range5.startMillis = j3;
    builder.copyOnWrite();
    ImmutableTimeRange range6 = (ImmutableTimeRange) builder.instance;
    range6.bits |= 2;
    range6.endMillis = j4;
    return (ImmutableTimeRange) builder.build();
  }

  /**
   * Returns true if the clip's start or end lies at or after the current buffered time, or if the
   * clip has neither a start nor an end; otherwise false.
   */
  public final boolean isClipPending(LensClip clip) {
    // Throws a NullPointerException when playbackState has not been set, which enforces the
    // precondition on that field.
    playbackState.getClass();
    if ((clip.bits & 8) != 0 || (clip.bits & 16) != 0) {
      final ImmutableTimeRange range = getTimeRange(clip);
      // Only the bounds the clip actually has are compared. With start 4,000, end 9,000 and
      // buffered time 6,000, the start fails the test but the end passes, so the clip is pending.
      final boolean startPending =
          ((clip.bits & 8) != 0) && range.startMillis >= this.playbackState.bufferedTimeMs;

      final boolean endPending =
          ((clip.bits & 16) != 0)
              && range.endMillis >= this.playbackState.bufferedTimeMs;

      return startPending || endPending;
    }
    return true;
  }
}
