package unnamed;

import java.util.concurrent.Executor;

public final class OfflineCacheDependenciesProvider implements BindingProvider {
    private final LazyProvider storeProvider;
    private final LazyProvider dependenciesProvider;

    public OfflineCacheDependenciesProvider(LazyProvider lazyProvider, LazyProvider lazyProvider2) {
        this.storeProvider = lazyProvider;
        this.dependenciesProvider = lazyProvider2;
    }

    /**
     * The store is resolved directly, but the executor comes through a delegate that must already
     * be bound. An unbound delegate throws IllegalStateException.
     */
    @Override
    public final Object get() {
        SessionSource sessionSource = (SessionSource) storeProvider.get();
        DelegateHolder delegateHolder = (DelegateHolder) dependenciesProvider;
        LazyProvider lazyProvider = delegateHolder.delegate;
        // This is checked before the executor is used, so a missing binding surfaces here.
        if (lazyProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) lazyProvider.get();
        return new OfflineCacheDependencies(sessionSource, executor);
    }
}
