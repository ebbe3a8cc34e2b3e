/*
 * Picks a badge offset from a DiscImageView's current dimensions by comparing a position with two
 * size-derived bounds.
 */
package unnamed;

public final class BadgeOffsetCalculator {
  final DiscImageView discView;

  public BadgeOffsetCalculator(DiscImageView discImageView) {
    this.discView = discImageView;
  }

  /**
   * For example, with start 10, end 20, largeOffset 3, largeSize 4, defaultOffset 2 and
   * defaultSize 5, the upper bound is 36 and the lower bound is 26. Position 30 gives largeOffset,
   * 20 gives smallOffset and 40 gives defaultOffset.
   */
  public final int computeOffset(int position) {
    DiscDimensions dimensions = discView.dimensions;
    int start = dimensions.start;
    int end = dimensions.end;
    int offset;
    int size;
    if (start >= end) {
      offset = dimensions.defaultOffset;
      size = dimensions.defaultSize;
    }
    else {
      offset = dimensions.largeOffset;
      size = dimensions.largeSize;
    }

    int threshold = start + (offset << 1);
    int result = dimensions.defaultOffset;
    if (position < end + (result << 1) + (dimensions.defaultSize << 1) + 2) {
      if (position >= threshold + (size << 1) + 2) {
        result = dimensions.largeOffset;
      }
      else {
        result = dimensions.smallOffset;
      }
    }

    return result;
  }
}
