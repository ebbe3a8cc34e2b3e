package unnamed;

/**
 * Takes timed segments one at a time; TimedSegmentConsumer hands each accepted segment to
 * {@link #add}. No implementation appears in the tree.
 */
public interface SegmentCollector {
    void add(TimedSegment segment);
}
