package unnamed;

/**
 * Sentinel node placed at the head of a chain with a fixed wake-up {@link #time}.
 */
final class TailNode extends SentinelNode {
  /**
   * Passes delay 0 and then sets time, so the wake-up time is exactly the given value.
   */
  public TailNode(long time) {
    super(0);
    this.time = time;
  }
}
