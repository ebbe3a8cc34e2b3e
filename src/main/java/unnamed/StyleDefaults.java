/*
 * Holds one shared StyleDefault, created at class initialization.
 */
package unnamed;

public final class StyleDefaults {

  public static final StyleDefault DEFAULT_INSTANCE = new StyleDefault();
}
