/*
 * Walks segment numbers within inclusive bounds set in the base class. It turns the current
 * position into chunk start and end times by looking them up in the holder's SegmentIndex.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Segment iterator over the {@link SegmentIndex} of a {@link RepresentationHolder}. */
public final class DashSegmentIterator extends SegmentIteratorBase {

  private final RepresentationHolder holder;

  public DashSegmentIterator(
      RepresentationHolder representationHolder, long firstAvailableSegment, long lastAvailableSegment) {
    super(firstAvailableSegment, lastAvailableSegment);
    this.holder = representationHolder;
  }

  @Override
  public final long getChunkEndTimeUs() {
    long currentIndex = this.currentIndex;
    // Bounds are inclusive, so upperBound itself is a valid position.
    if (currentIndex < lowerBound || currentIndex > upperBound) {
      throw new NoSuchElementException();
    }
    var segmentIndex = holder.segmentIndex;
    // End is start plus duration at the same index. For example, a start of 4000000 plus a
    // duration of 2000000 gives 6000000.
    return segmentIndex.getTimeUs(currentIndex) + segmentIndex.getDurationUs(currentIndex, holder.periodStartUs);
  }

  @Override
  public final long getChunkStartTimeUs() {
    long currentIndex = this.currentIndex;
    if (currentIndex < lowerBound || currentIndex > upperBound) {
      throw new NoSuchElementException();
    }
    return holder.segmentIndex.getTimeUs(currentIndex);
  }
}
