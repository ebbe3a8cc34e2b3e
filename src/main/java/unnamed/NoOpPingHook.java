/*
 * Empty PingHook implementation that serves as the PingHook.NONE default.
 */
package unnamed;

final class NoOpPingHook implements PingHook {
  NoOpPingHook() {
  }
}
