/*
 * Injection factory returning a new LocationStoreHolder on each get().
 */
package unnamed;

public final class LocationStoreHolderFactory implements Provider2 {
    private final InjectProvider provider;

    public LocationStoreHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The injected provider itself is stored, not its value, so the store is only resolved
        // when storeProvider.get() runs.
        return new LocationStoreHolder(provider);
    }
}
