/*
 * Marks the autonav overlay as active and keeps the plugin whose controller a close click uses to
 * reset the player UI.
 */
package unnamed;

public final class ActiveAutonavState implements AutonavState {
  public final AutonavPlugin overlay;

  public ActiveAutonavState(AutonavPlugin overlay) {
    this.overlay = overlay;
  }
}
