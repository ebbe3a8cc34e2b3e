/*
 * Holds one shared NameDefault, created when the class initializes.
 */
package unnamed;

public final class NameDefaults {

  public static final NameDefault DEFAULT_INSTANCE = new NameDefault();
}
