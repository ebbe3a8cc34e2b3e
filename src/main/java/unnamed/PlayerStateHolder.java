/*
 * Wraps one PlayerState, rejecting null with a NullPointerException at construction.
 */
package unnamed;

/** Holds a player state. */
public final class PlayerStateHolder {
  public final PlayerState state;

  public PlayerStateHolder(PlayerState playerState) {
    playerState.getClass();
    this.state = playerState;
  }
}
