/*
 * On each received state, re-queues message 1 on the route host's handler, but only while the
 * host's player is idle and the host's state is 1.
 */
package unnamed;

public final class RouteIdleStateConsumer implements ValueConsumer {

  public final RouteHost host;

  public RouteIdleStateConsumer(final RouteHost routeHost) {
    this.host = routeHost;
  }

  /**
   * The state must be an Integer, or the cast throws before any check.
   */
  @Override
  public final void accept(Object state) {
    ((Integer) state).intValue();
    RouteHost host = this.host;

    if (host.player.isIdle() && host.state == 1) {
      baso logger = bate.a;

      // Removing before sending keeps at most one pending message 1.
      host.handler.removeMessages(1);
      host.handler.sendEmptyMessage(1);
    }
  }
}
