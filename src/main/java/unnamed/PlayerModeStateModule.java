/*
 * Holds one shared PlayerModeStateFactory instance in a static field.
 */
package unnamed;

public final class PlayerModeStateModule {
  public static final PlayerModeStateFactory stateFactory = new PlayerModeStateFactory();
}
