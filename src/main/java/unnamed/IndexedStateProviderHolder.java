/*
 * Holds one IndexedStateFactory, created once when this class is initialized.
 */
package unnamed;

public final class IndexedStateProviderHolder {
    public static final IndexedStateFactory indexedStateProvider;

    static {
        indexedStateProvider = new IndexedStateFactory();
    }
}
