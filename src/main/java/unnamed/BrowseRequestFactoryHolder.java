/*
 * Holds one shared BrowseRequestProvider, created when this class initializes.
 */
package unnamed;

public final class BrowseRequestFactoryHolder {
    public static final BrowseRequestProvider factory = new BrowseRequestProvider();
}
