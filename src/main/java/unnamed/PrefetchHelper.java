/*
 * Static helpers for prefetching. They shift an offset by a fraction of itself, collect positions
 * next to one visible edge, and test whether a pending-removal index lies close to the visible
 * range.
 */
package unnamed;

import java.util.Set;

public final class PrefetchHelper {

  public static int computeOffset(int offset, float prefetchMultiplier, boolean isVertical) {
    // Multipliers outside (0, 1] return the offset unchanged. Otherwise the truncated product is
    // added when isVertical and subtracted when not, so 100 with 0.25 gives 125 or 75.
    if (prefetchMultiplier <= 0f || prefetchMultiplier > 1f) {
      return offset;
    }

    final int offsetDiff = (int)(offset * prefetchMultiplier);
    return isVertical ? offset + offsetDiff : offset - offsetDiff;
  }

  public static int computeInverseOffset(
    int offset,
    float prefetchMultiplier,
    boolean isVertical
  ) {
    // Uses the same range check as computeOffset with the signs swapped, so 100 with 0.25 gives 75
    // when vertical and 125 when not.
    if (prefetchMultiplier <= 0f || prefetchMultiplier > 1f) {
      return offset;
    }
    final int offsetDiff = (int)(offset * prefetchMultiplier);
    return isVertical ? offset - offsetDiff : offset + offsetDiff;
  }

  public static void collectPrefetchPositions(
    boolean flag,
    int firstVisibleIndex,
    int lastVisibleIndex,
    int numPositionsToPrefetch,
    Set<Integer> accumulator
  ) {
    // With flag set, positions count down from lastVisibleIndex, otherwise up from
    // firstVisibleIndex. Three positions from a last index of 10 adds 10, 9 and 8.
    if (flag) {
      for (int i = 0; i < numPositionsToPrefetch; i++) {
        accumulator.add(lastVisibleIndex - i);
      }
    } else {
      for (int j = 0; j < numPositionsToPrefetch; j++) {
        accumulator.add(firstVisibleIndex + j);
      }
    }
  }

  public static boolean shouldPrefetch(
    int index,
    int firstVisibleIndex,
    int lastVisibleIndex,
    boolean flag,
    Set pendingRemovals
  ) {
    // The result is true only for an index in pendingRemovals. With flag set, the index must be
    // above firstVisibleIndex and at most 4 past lastVisibleIndex. Without flag, it must be below
    // lastVisibleIndex and at most 4 before firstVisibleIndex.
    boolean isScrollingDown = index - lastVisibleIndex <= 4 && firstVisibleIndex < index && pendingRemovals.contains(index) && flag;
    boolean isScrollingUp = firstVisibleIndex - index <= 4 && lastVisibleIndex > index && pendingRemovals.contains(index) && !flag;
    return isScrollingDown || isScrollingUp;
  }
}
