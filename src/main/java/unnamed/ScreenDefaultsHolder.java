/*
 * Holds one shared ScreenDefaults instance, created once when this class is first loaded.
 */
package unnamed;

public final class ScreenDefaultsHolder {
    public static final ScreenDefaults INSTANCE = new ScreenDefaults();
}
