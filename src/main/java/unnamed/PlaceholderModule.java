/*
 * Holds one shared PlaceholderFactory2, created once while the class is initialized.
 */
package unnamed;

public final class PlaceholderModule {
    public static final PlaceholderFactory2 placeholderFactory;

    public PlaceholderModule() {}

    static {
        placeholderFactory = new PlaceholderFactory2();
    }
}
