/*
 * Holds one shared ElementDefault, created with a fresh arena at class initialization.
 */
package unnamed;

public final class ElementDefaults3 {

  public static final ElementDefault DEFAULT_INSTANCE = new ElementDefault();
}
