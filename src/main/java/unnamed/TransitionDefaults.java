/*
 * Holds one shared TransitionDefault, created at class initialization.
 */
package unnamed;

public final class TransitionDefaults {

  public static final TransitionDefault DEFAULT_INSTANCE = new TransitionDefault();
}
