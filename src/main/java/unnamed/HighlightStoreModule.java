/*
 * Holds one shared HighlightStoreFactory instance for building the store.
 */
package unnamed;

public final class HighlightStoreModule {
    public static final HighlightStoreFactory FACTORY = new HighlightStoreFactory();
}
