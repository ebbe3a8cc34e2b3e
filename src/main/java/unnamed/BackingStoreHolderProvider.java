/*
 * Each get call resolves a BackingStore through the delegate of the DelegatingProvider it was
 * given and wraps it in a new BackingStoreHolder.
 */
package unnamed;

public final class BackingStoreHolderProvider implements Provider2 {
    private final InjectProvider storeSource;

    public BackingStoreHolderProvider(InjectProvider storeSource) {
        this.storeSource = storeSource;
    }

    @Override
    public final Object get() {
        // The source must be a DelegatingProvider; any other InjectProvider fails this cast with
        // ClassCastException.
        InjectProvider storeProvider = ((DelegatingProvider) this.storeSource).delegate;
        // A null delegate makes get throw IllegalStateException instead of building a holder.
        if (storeProvider == null) {
            throw new IllegalStateException();
        }
        BackingStore store = (BackingStore) storeProvider.get();
        return new BackingStoreHolder(store);
    }
}
