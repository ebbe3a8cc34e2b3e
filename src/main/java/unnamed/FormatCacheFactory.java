/*
 * Resolves the cache's collaborators and returns a new FormatCache with a new CacheTrackerImpl
 * lambda on every call. The supplier, cache store, stream config and scheduler come through
 * DelegatingProvider holders that must already be bound. The interceptor, index and flags come
 * from plain get() calls. The context provider is handed over unresolved, so this method never
 * calls its get().
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.libraries.youtube.media.cache.internal.CacheTrackerImpl$$ExternalSyntheticLambda2;
import com.google.common.base.Supplier;

public final class FormatCacheFactory implements Provider2 {
    /**
     * The supplier, cache store, stream config and scheduler holders must be DelegatingProvider
     * instances; any other class fails with ClassCastException inside get().
     */
    private final InjectProvider supplierHolder;
    private final InjectProvider contextProvider;
    private final InjectProvider cacheStoreHolder;
    private final InjectProvider interceptorProvider;
    private final InjectProvider cacheIndexProvider;
    private final InjectProvider streamConfigHolder;
    private final InjectProvider schedulerHolder;
    private final InjectProvider flagsProvider;

    public FormatCacheFactory(InjectProvider supplierHolder, InjectProvider contextProvider, InjectProvider cacheStoreHolder,
                InjectProvider interceptorProvider, InjectProvider cacheIndexProvider, InjectProvider streamConfigHolder,
                InjectProvider schedulerHolder, InjectProvider flagsProvider) {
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
        final InjectProvider supplierDelegate = ((DelegatingProvider) supplierHolder).delegate;
        // Holders are checked in argument order, so an unbound supplier holder throws
        // IllegalStateException before the cache store or any later provider is resolved.
        if (supplierDelegate == null) {
            throw new IllegalStateException();
        }
        final Supplier supplier = (Supplier) supplierDelegate.get();

        // This local shadows the field of the same name and is passed on as a provider, not as a
        // resolved context.
        final InjectProvider contextProvider = this.contextProvider;

        final InjectProvider cacheStoreDelegate = ((DelegatingProvider) cacheStoreHolder).delegate;
        if (cacheStoreDelegate == null) {
            throw new IllegalStateException();
        }
        final CacheStore cacheStore = (CacheStore) cacheStoreDelegate.get();

        final RequestInterceptor interceptor = (RequestInterceptor) interceptorProvider.get();
        final CacheIndex cacheIndex = (CacheIndex) cacheIndexProvider.get();
        final InjectProvider streamConfigDelegate = ((DelegatingProvider) streamConfigHolder).delegate;
        if (streamConfigDelegate == null) {
            throw new IllegalStateException();
        }
        final StreamConfig streamConfig = (StreamConfig) streamConfigDelegate.get();

        final InjectProvider schedulerDelegate = ((DelegatingProvider) schedulerHolder).delegate;
        if (schedulerDelegate == null) {
            throw new IllegalStateException();
        }
        final ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) schedulerDelegate.get();

        final ExperimentFlags flags = (ExperimentFlags) flagsProvider.get();

        // Arguments are positional, and the tracker lambda is created here, so no two caches share
        // one.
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
