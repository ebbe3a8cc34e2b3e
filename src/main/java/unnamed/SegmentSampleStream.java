package unnamed;

/**
 * Sample stream of a segment. SampleStreamReadySetter marks it ready; nothing else about it is
 * shown in the tree.
 */
public class SegmentSampleStream {
    public boolean ready;
}
