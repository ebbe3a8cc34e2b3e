/*
 * Creates a new VisitorDataFetcher2 on each get call. The initializer provider is called first and
 * its result discarded, so its get runs before any other dependency is resolved. The data store,
 * lens config and executor are resolved now, while the context and visitor providers are passed on
 * unresolved.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;

public final class VisitorDataFetcherFactory2 implements Provider2 {
    private final InjectProvider lensConfigProvider;
    private final InjectProvider visitorProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider initializer;
    private final InjectProvider visitorDataStoreProvider;
    private final InjectProvider executorProvider;

    public VisitorDataFetcherFactory2(InjectProvider initializer, InjectProvider visitorDataStoreProvider, InjectProvider contextProvider, InjectProvider visitorProvider, InjectProvider lensConfigProvider, InjectProvider executorProvider) {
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
        // The executor comes through a DelegatingProvider; an unset delegate throws
        // IllegalStateException and no fetcher is built.
        InjectProvider delegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (delegate == null) throw new IllegalStateException();
        return new VisitorDataFetcher2((VisitorDataStore) visitorDataStore, this.contextProvider, this.visitorProvider, lensConfig, (Executor) delegate.get());
    }
}
