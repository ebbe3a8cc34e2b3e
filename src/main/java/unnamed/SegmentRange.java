/*
 * Holds a fixed start time and end time together with the stream segment they bound.
 */
package unnamed;

final class SegmentRange {

    final long startTime;
    final long endTime;
    final StreamSegment segment;

    public SegmentRange(long startTime, long endTime, StreamSegment segment) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.segment = segment;
    }
}
