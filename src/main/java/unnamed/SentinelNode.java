package unnamed;

/**
 * Node that carries no data; it is dropped when a chain is pruned.
 */
public class SentinelNode extends QueueNode {
  public SentinelNode(int time) {
    super(time);
  }

  /**
   * The second argument is ignored. Both constructors store the first argument as the delay.
   */
  public SentinelNode(int time, int ignored) {
    super(time);
  }
}
