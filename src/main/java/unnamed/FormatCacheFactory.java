package unnamed;

import com.google.android.libraries.youtube.media.cache.internal.CacheTrackerImpl$$ExternalSyntheticLambda2;
import com.google.common.base.Supplier;

/**
 * Builds a new FormatCache on each get(). Holders that are DelegatingProviders must have their
 * delegate set before the first call, or get() throws IllegalStateException.
 */
public final class FormatCacheFactory implements InjectFactory {
    private final DependencyProvider supplierHolder;
    private final DependencyProvider contextProvider;
    private final DependencyProvider cacheStoreHolder;
    private final DependencyProvider interceptorProvider;
    private final DependencyProvider cacheIndexProvider;
    private final DependencyProvider streamConfigHolder;
    private final DependencyProvider schedulerHolder;
    private final DependencyProvider flagsProvider;

    public FormatCacheFactory(DependencyProvider supplierHolder, DependencyProvider contextProvider, DependencyProvider cacheStoreHolder,
                DependencyProvider interceptorProvider, DependencyProvider cacheIndexProvider, DependencyProvider streamConfigHolder,
                DependencyProvider schedulerHolder, DependencyProvider flagsProvider) {
        this.supplierHolder = supplierHolder;
        this.contextProvider = contextProvider;
        this.cacheStoreHolder = cacheStoreHolder;
        this.interceptorProvider = interceptorProvider;
        this.cacheIndexProvider = cacheIndexProvider;
        this.streamConfigHolder = streamConfigHolder;
        this.schedulerHolder = schedulerHolder;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        final DependencyProvider supplierDelegate = ((DelegatingProvider) supplierHolder).delegate;
        if (supplierDelegate == null) {
            throw new IllegalStateException();
        }
        final Supplier supplier = (Supplier) supplierDelegate.get();

        // The context provider is passed on unresolved, so FormatCache decides when, and whether,
        // to call get() on it.
        final DependencyProvider contextProvider = this.contextProvider;

        final DependencyProvider cacheStoreDelegate = ((DelegatingProvider) cacheStoreHolder).delegate;
        if (cacheStoreDelegate == null) {
            throw new IllegalStateException();
        }
        final CacheStore cacheStore = (CacheStore) cacheStoreDelegate.get();

        final RequestInterceptor interceptor = (RequestInterceptor) interceptorProvider.get();
        final CacheIndex cacheIndex = (CacheIndex) cacheIndexProvider.get();
        final DependencyProvider streamConfigDelegate = ((DelegatingProvider) streamConfigHolder).delegate;
        if (streamConfigDelegate == null) {
            throw new IllegalStateException();
        }
        final StreamConfig streamConfig = (StreamConfig) streamConfigDelegate.get();

        final DependencyProvider schedulerDelegate = ((DelegatingProvider) schedulerHolder).delegate;
        if (schedulerDelegate == null) {
            throw new IllegalStateException();
        }
        final ListeningScheduler scheduler = (ListeningScheduler) schedulerDelegate.get();

        final ExperimentFlags flags = (ExperimentFlags) flagsProvider.get();

        // A fresh CacheTrackerImpl lambda is created for each FormatCache, so no tracker instance
        // is shared between caches.
        return new FormatCache(supplier,
                contextProvider,
                cacheStore,
                interceptor,
                cacheIndex,
                streamConfig,
                scheduler,
                flags,
                new CacheTrackerImpl$$ExternalSyntheticLambda2());
    }
}
