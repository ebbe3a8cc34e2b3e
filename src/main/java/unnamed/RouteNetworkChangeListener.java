/*
 * Re-posts message 1 on the host's handler after a connectivity event, but only when the player is
 * not idle, host state is 1, the network is connected, and casting is off or the network is
 * cellular.
 */
package unnamed;

/**
 * Listens for network changes and retries the route lookup.
 */
public final class RouteNetworkChangeListener {
  final RouteHost host;

  public RouteNetworkChangeListener(RouteHost host) {
    this.host = host;
  }

  @Subscribe
  public void onNetworkChange(NetworkState state) {
    RouteHost host = this.host;
    boolean waiting = !host.player.isIdle() && host.state == 1;
    if (waiting && state.connected) {
      boolean networkUsable = !host.castingEnabled || host.networkMonitor.isCellular();
      if (networkUsable) {
         baso logger = bate.a;

         // Removing before sending keeps at most one message 1 queued when network events repeat.
         host.handler.removeMessages(1);
         host.handler.sendEmptyMessage(1);
      }
    }
  }
}
