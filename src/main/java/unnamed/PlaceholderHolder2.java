/*
 * Exposes one PlaceholderFactory, created once when this class loads.
 */
package unnamed;

public final class PlaceholderHolder2 {
    public static final PlaceholderFactory FACTORY = new PlaceholderFactory();
}
