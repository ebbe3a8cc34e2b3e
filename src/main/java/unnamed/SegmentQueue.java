package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Holds a queue of segments together with the buffer pool.
 */
public final class SegmentQueue {

  public final Queue queue;
  public final ReusableByteArrayPool pool;

  public SegmentQueue(ReusableByteArrayPool pool) {
    // Unbounded FIFO. ArrayDeque rejects null elements.
    this.queue = new ArrayDeque();
    this.pool = pool;
  }
}
