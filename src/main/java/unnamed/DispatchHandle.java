/*
 * Queue node that pairs a dispatch source with its payload, passing the delay to QueueNode.
 */
package unnamed;

public final class DispatchHandle extends QueueNode {

  public final DispatchSource dispatch;
  public final Object payload;

  public DispatchHandle(DispatchSource dispatch, Object payload, int delay) {
    super(delay);
    this.dispatch = dispatch;
    this.payload = payload;
  }
}
