/*
 * Mutable holder for a player mode, starting at NONE, alongside a bwjr instance.
 */
package unnamed;

public final class PlayerModeState {
  public final bwjr modeSubject = new bwjr();
  public PlayerMode mode = PlayerMode.NONE;
}
