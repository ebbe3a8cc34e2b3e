package unnamed;

import android.util.Pair;
import androidx.media3.common.util.Util;

public abstract class Timeline2 {

  public static final Timeline2 EMPTY = new EmptyTimeline();

	static {
		// Reads the field so that its class gets initialized together with this one.
		int ignored = Util.SDK_INT;
	}

  protected Timeline2() {}

  /** Returns the number of windows in the timeline. */
  public abstract int getWindowCount();

  /** Returns the index of the first window, or -1 if there are no windows. */
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    // The shuffle flag is ignored here; the base order is plain index order, so an empty timeline
    // gives -1.
    return getWindowCount() == 0 ? -1 : 0;
  }

  /** Returns the index of the last window, or -1 if there are no windows. */
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return getWindowCount() == 0 ? -1 : getWindowCount() - 1;
  }

  /**
   * Returns the index of the window after {@code windowIndex} for repeat mode 0 (off), 1 (one) or
   * 2 (all), or -1 if this is the end of the timeline.
   */
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        // Repeat off: with 3 windows, index 2 gives -1 and index 1 gives 2.
        return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
      case 1:
        // Repeat one never leaves the window, so this mode never returns -1.
        return windowIndex;
      case 2:
        // Repeat all wraps: with 3 windows, index 2 gives 0.
        return windowIndex == getLastWindowIndex(shuffleModeEnabled)
            ? getFirstWindowIndex(shuffleModeEnabled)
            : windowIndex + 1;
      default:
        throw new IllegalStateException();
    }
  }

  /** Returns the index of the window before {@code windowIndex}, or -1 at the first window. */
  public int getPreviousWindowIndex(int windowIndex) {
      // Always uses unshuffled order and has no repeat mode, so it never wraps.
      return windowIndex == getFirstWindowIndex(false) ? -1 : windowIndex - 1;
  }

  /**
   * Returns the index of the period after {@code periodIndex}, moving on to the next window in the
   * given {@code repeatMode} when needed, or -1 if this is the end of the timeline.
   */
  public final int getNextPeriodIndex(
      int periodIndex, ExperimentFlagValue period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
    // The period's count field is taken as the index of its window.
    int windowIndex = getPeriod(periodIndex, period, /* setIds= */ false).count;
    // Only the last period of a window moves on to another window; otherwise the next period index
    // follows directly.
    if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
      int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
      if (nextWindowIndex == -1) {
        return -1;
      }
      return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
    } else {
      return periodIndex + 1;
    }
  }

  /** Populates {@code period} with the data of the period identified by {@code periodUid}. */
  public ExperimentFlagValue getPeriodByUid(Object periodUid, ExperimentFlagValue period) {
    return getPeriod(getIndexOfPeriod(periodUid), period, /* setIds= */ true);
  }

  /** Populates {@code period} with the data of the period at {@code periodIndex}. */
  public abstract ExperimentFlagValue getPeriod(int periodIndex, ExperimentFlagValue period, boolean setIds);

  /** Returns the index of the period identified by {@code uid}. */
  public abstract int getIndexOfPeriod(Object uid);

  /** Returns the unique id of the period at {@code periodIndex}. */
  public abstract Object getUidOfPeriod(int periodIndex);

  /** Returns the number of periods in the timeline. */
  public abstract int getPeriodCount();

  /** Populates {@code window} with the data of the window at {@code windowIndex}. */
  public abstract TimelineWindow getWindow(
      int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

  /**
   * Converts {@code (windowIndex, windowPositionUs)} to {@code (periodUid, periodPositionUs)}. A
   * {@code windowPositionUs} of -9223372036854775807L stands for the window's default position;
   * null is returned if that one is unset as well.
   *
   * @throws IndexOutOfBoundsException If {@code windowIndex} is not within the timeline.
   */
  public final Pair getPeriodPositionUs(
      TimelineWindow window,
      ExperimentFlagValue period,
      int windowIndex,
      long windowPositionUs,
      long defaultPositionProjectionUs) {
    int windowCount = getWindowCount();
    if (windowIndex < 0 || windowIndex >= windowCount) {
      throw new IndexOutOfBoundsException(IndexMessages.outOfBounds(windowIndex, windowCount));
    }
    getWindow(windowIndex, window, defaultPositionProjectionUs);
    if (windowPositionUs == -9223372036854775807L) {
      windowPositionUs = window.defaultPositionUs;
      if (windowPositionUs == -9223372036854775807L) {
        return null;
      }
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period, /* setIds= */ false);
    // Moves on to the last period that starts at or before the window position.
    while (periodIndex < window.lastPeriodIndex
        && period.expiryMillis != windowPositionUs
        && getPeriod(periodIndex + 1, period, /* setIds= */ false).expiryMillis <= windowPositionUs) {
      periodIndex++;
    }
    // Reloads with ids set, because the loop may have left period filled for the following index
    // and without ids.
    getPeriod(periodIndex, period, /* setIds= */ true);
    long periodPositionUs = windowPositionUs - period.expiryMillis;
    long periodDurationUs = period.startMillis;
    if (periodDurationUs != -9223372036854775807L) {
      // Clamps inside the period: window position 12000000, period start 10000000 and duration
      // 1000000 give 999999.
      periodPositionUs = Math.min(periodPositionUs, periodDurationUs - 1);
    }
    // A window position before the period start would be negative; it becomes 0.
    periodPositionUs = Math.max(0, periodPositionUs);
	Object periodUid = period.value;
    if (periodUid == null) {
      throw new NullPointerException();
    }
    return Pair.create(periodUid, periodPositionUs);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Timeline2)) {
      return false;
    }
    Timeline2 other = (Timeline2) obj;
    // Cheap count check first, before the full window and period comparisons.
    if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
      return false;
    }
    // Scratch objects are reused and overwritten on every getWindow and getPeriod call.
    TimelineWindow window = new TimelineWindow();
    ExperimentFlagValue period = new ExperimentFlagValue();
    TimelineWindow otherWindow = new TimelineWindow();
    ExperimentFlagValue otherPeriod = new ExperimentFlagValue();
    for (int i = 0; i < getWindowCount(); i++) {
      if (!getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
        return false;
      }
    }
    for (int j = 0; j < getPeriodCount(); j++) {
      if (!getPeriod(j, period, true).equals(other.getPeriod(j, otherPeriod, true))) {
        return false;
      }
    }

    // Besides content, the shuffled traversal order must match from first to last window.
    int firstWindowIndex = getFirstWindowIndex(true);
    if (firstWindowIndex != other.getFirstWindowIndex(true)) {
      return false;
    }
    int lastWindowIndex = getLastWindowIndex(true);
    if (lastWindowIndex != other.getLastWindowIndex(true)) {
      return false;
    }
    int index = firstWindowIndex;
    // Repeat off and shuffle on; the loop stops at the last index, and an empty timeline skips it
    // since both ends are -1.
    while (index != lastWindowIndex) {
      int nextIndex = getNextWindowIndex(index, 0, true);
      if (nextIndex != other.getNextWindowIndex(index, 0, true)) {
        return false;
      }
      index = nextIndex;
    }
    return true;
  }

  @Override
  public int hashCode() {
    TimelineWindow window = new TimelineWindow();
    ExperimentFlagValue period = new ExperimentFlagValue();
    // Hashes the same facts equals compares: counts, windows, periods and the shuffled order.
    int result = 7;
    result = 31 * result + getWindowCount();
    for (int i = 0; i < getWindowCount(); i++) {
      result = 31 * result + getWindow(i, window, 0L).hashCode();
    }
    result = 31 * result + getPeriodCount();
    for (int j = 0; j < getPeriodCount(); j++) {
      result = 31 * result + getPeriod(j, period, true).hashCode();
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    // With repeat off the walk ends at -1 after the last window.
    while (firstWindowIndex != -1) {
      result = 31 * result + firstWindowIndex;
      firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
    }
    return result;
  }

  public Timeline2(int unused) {}
}
