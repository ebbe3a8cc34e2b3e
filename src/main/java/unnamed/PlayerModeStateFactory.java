/*
 * Creates a new PlayerModeState on every get() call.
 */
package unnamed;

public final class PlayerModeStateFactory implements Provider2 {
  @Override
  public final Object get() {
    return new PlayerModeState();
  }
}
