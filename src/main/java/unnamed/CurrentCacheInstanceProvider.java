/*
 * Returns the current cache instance. It reads the delegate of a DelegatingProvider, asks that
 * delegate's CacheProvider for its cache source, and returns the source's current instance.
 */
package unnamed;

public final class CurrentCacheInstanceProvider implements Provider2 {

    private final InjectProvider cacheSourceProvider;

    public CurrentCacheInstanceProvider(InjectProvider cacheProviderProvider) {
        this.cacheSourceProvider = cacheProviderProvider;
    }

    @Override
    public Object get() {
        InjectProvider cacheProviderProvider = ((DelegatingProvider) cacheSourceProvider).delegate;
        // Fails with IllegalStateException while no delegate has been set.
        if (cacheProviderProvider == null) {
            throw new IllegalStateException();
        } else {
            CacheProvider cacheProvider = (CacheProvider) cacheProviderProvider.get();
            CacheInstance instance = cacheProvider.cacheSource().current();
            // Throws NullPointerException when current() gives null, so null is never returned.
            instance.getClass();
            return instance;
        }
    }

}
