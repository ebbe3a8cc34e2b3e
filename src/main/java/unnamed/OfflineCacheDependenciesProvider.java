/*
 * Creates a new OfflineCacheDependencies on each get, pairing a store session from the first
 * provider with an executor from the delegate of the second.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OfflineCacheDependenciesProvider implements InjectProvider {
    private final InjectProvider storeProvider;
    private final InjectProvider dependenciesProvider;

    public OfflineCacheDependenciesProvider(InjectProvider lazyProvider, InjectProvider lazyProvider2) {
        this.storeProvider = lazyProvider;
        this.dependenciesProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        SessionSource sessionSource = (SessionSource) storeProvider.get();
        // The second provider must be a DelegatingProvider with its delegate already set. An unset
        // delegate throws IllegalStateException before any executor is fetched.
        DelegatingProvider delegateHolder = (DelegatingProvider) dependenciesProvider;
        InjectProvider lazyProvider = delegateHolder.delegate;
        if (lazyProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) lazyProvider.get();
        return new OfflineCacheDependencies(sessionSource, executor);
    }
}
