package unnamed;

/**
 * Node of a drain chain. {@code delay} is the requested delay, {@code time} the resolved wake-up
 * time, {@code marked} tells whether the chain is already taken, and {@code next} links to the
 * older node.
 */
public class QueueNode {
  public QueueNode next;
  /**
   * Positive delays are relative and capped by DrainQueue.maxDelay. Zero or negative values are
   * taken as the time itself in linkNode.
   */
  public int delay;
  public boolean marked;
  public long time;

  public QueueNode(int delay) {
    this.delay = delay;
  }
}
