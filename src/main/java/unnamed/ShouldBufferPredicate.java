/*
 * Tests an Integer player state: with casting disabled it passes every state except 2, and with
 * casting enabled it passes only 3 and 10.
 */
package unnamed;

public final class ShouldBufferPredicate implements bvmb {
  public final RouteHost host;

  public ShouldBufferPredicate(RouteHost host) {
    this.host = host;
  }
  @Override
  public final boolean test(Object o) {
    int playerState = (Integer) o;
    boolean castingEnabled = this.host.castingEnabled;
    boolean matches = true;
    if (!castingEnabled) {
      if (playerState != 2) {
        return matches;
      }
      playerState = 2;
    }
    if (!castingEnabled || playerState != 3 && playerState != 10) {
      matches = false;
    }
    return matches;
  }
}
