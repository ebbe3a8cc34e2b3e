/*
 * Holds one shared provider that yields factories for new home pages.
 */
package unnamed;

public final class HomeFragmentFactories {
    public static final HomeFragmentProvider FACTORY = new HomeFragmentProvider();
}
