package unnamed;

/**
 * Stream buffer for a single segment, built by SingleSegmentStreamBufferSupplier with its capacity
 * in bytes. Its users only construct it, so it holds only that capacity.
 */
public final class SegmentBuffer {
    public final int capacity;

    public SegmentBuffer(int capacity) {
        this.capacity = capacity;
    }
}
