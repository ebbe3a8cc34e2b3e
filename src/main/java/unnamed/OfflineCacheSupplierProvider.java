/*
 * Each get() creates a new DelegatingOfflineCacheSupplier and installs that same instance in both
 * the OfflineCacheController and the CacheConfig before returning it, so all three share one
 * supplier.
 */
package unnamed;

import com.google.android.libraries.youtube.offline.cache.DelegatingOfflineCacheSupplier;

/** Provides the offline cache supplier and registers it with the cache controller and config. */
public final class OfflineCacheSupplierProvider implements Provider2 {
    private final InjectProvider observerProvider;
    private final InjectProvider cacheHolderProvider;

    public OfflineCacheSupplierProvider(InjectProvider observerProvider, InjectProvider cacheHolderProvider) {
        this.observerProvider = observerProvider;
        this.cacheHolderProvider = cacheHolderProvider;
    }

    @Override
    public Object get() {
        InjectProvider delegate = ((DelegatingProvider) observerProvider).delegate;
        // The observer provider must be a DelegatingProvider whose delegate is already set; an
        // unset delegate throws IllegalStateException before anything is created or registered.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            OfflineCacheController offlineCacheController = (OfflineCacheController) delegate.get();
            CacheConfig cacheConfig = (CacheConfig) cacheHolderProvider.get();
            DelegatingOfflineCacheSupplier delegatingOfflineCacheSupplier
                    = new DelegatingOfflineCacheSupplier();
            offlineCacheController.setFileSupplier(delegatingOfflineCacheSupplier);
            cacheConfig.supplier = delegatingOfflineCacheSupplier;
            return delegatingOfflineCacheSupplier;
        }
    }
}
