package unnamed;

import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;

/**
 * Each get builds a new VisitorDataFetcher2, so every instance carries its own one-fetch flag.
 */
public final class VisitorDataFetcherFactory2 implements Provider2 {
    private final DependencyProvider lensConfigProvider;
    private final DependencyProvider visitorProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider initializer;
    private final DependencyProvider visitorDataStoreProvider;
    private final DependencyProvider executorProvider;

    public VisitorDataFetcherFactory2(DependencyProvider initializer, DependencyProvider visitorDataStoreProvider, DependencyProvider contextProvider, DependencyProvider visitorProvider, DependencyProvider lensConfigProvider, DependencyProvider executorProvider) {
        this.initializer = initializer;
        this.visitorDataStoreProvider = visitorDataStoreProvider;
        this.contextProvider = contextProvider;
        this.visitorProvider = visitorProvider;
        this.lensConfigProvider = lensConfigProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ((EagerProvider) this.initializer).get();
        Object visitorDataStore = this.visitorDataStoreProvider.get();
        VisitorStoreHolder lensConfig = (VisitorStoreHolder) this.lensConfigProvider.get();
        DependencyProvider delegate = ((DelegatingProvider) this.executorProvider).delegate;
        // The executor delegate must be bound before get is called, or this throws
        // IllegalStateException.
        if (delegate == null) throw new IllegalStateException();
        // contextProvider is passed unresolved. fetchVisitorData resolves it only when the first
        // fetch starts.
        return new VisitorDataFetcher2((VisitorDataStore) visitorDataStore, this.contextProvider, this.visitorProvider, lensConfig, (Executor) delegate.get());
    }
}
