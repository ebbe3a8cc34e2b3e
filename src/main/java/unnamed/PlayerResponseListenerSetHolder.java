/*
 * Holds one shared PlayerResponseListenerSetFactory as a static constant for all users.
 */
package unnamed;

public final class PlayerResponseListenerSetHolder {
  public static final PlayerResponseListenerSetFactory FACTORY = new PlayerResponseListenerSetFactory();
}
