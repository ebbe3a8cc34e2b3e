package unnamed;

/**
 * Mutable mode holder that starts at NONE with a fresh subject per instance.
 */
public final class PlayerModeState {
  public final StateSubject modeSubject = new StateSubject();
  public PlayerMode mode = PlayerMode.NONE;
}
