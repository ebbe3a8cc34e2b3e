/*
 * Holds a single BackingStore reference in a public final field assigned once by the constructor.
 */
package unnamed;

public final class BackingStoreHolder {
    public final BackingStore store;

    public BackingStoreHolder(BackingStore store) {
        this.store = store;
    }
}
