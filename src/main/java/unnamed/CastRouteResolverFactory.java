/*
 * Builds a CastRouteResolver on each get() from four injected providers. The constructor's
 * parameters are stored, in order, as the executor, service, cache and config providers, whatever
 * their names say. get() reads an executor directly, unwraps two delegating providers for
 * listening services, wraps the second in a new CastStateCache, and checks that the config is
 * present before it constructs the resolver.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CastRouteResolverFactory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider serviceProvider;
    private final InjectProvider cacheFactory;
    private final InjectProvider configFactory;

    public CastRouteResolverFactory(InjectProvider castServiceProvider, InjectProvider routeProvider, InjectProvider sessionStoreProvider, InjectProvider bluetoothDeviceProvider) {
        this.executorProvider = castServiceProvider;
        this.serviceProvider = routeProvider;
        this.cacheFactory = sessionStoreProvider;
        this.configFactory = bluetoothDeviceProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        InjectProvider delegate = ((DelegatingProvider) this.serviceProvider).delegate;
        if (delegate == null) {
            // If a delegating provider has no delegate yet, the factory fails with
            // IllegalStateException instead of building a partial resolver.
            throw new IllegalStateException();
        }
        ListeningService routeProvider = (ListeningService) delegate.get();
        // The cache's service comes through the CastStateCacheFactory's own serviceProvider, so
        // cacheFactory must be that concrete type or the cast fails.
        InjectProvider delegate2 = ((DelegatingProvider) ((CastStateCacheFactory) this.cacheFactory).serviceProvider).delegate;
        if (delegate2 == null) {
            throw new IllegalStateException();
        }
        ListeningService bluetoothDeviceProvider = (ListeningService) delegate2.get();
        // Each get() creates a fresh CastStateCache, so resolvers built by this factory do not
        // share one.
        CastStateCache loader = new CastStateCache(bluetoothDeviceProvider);
        ((CastConfig) ((CastConfigFactory) this.configFactory).configProvider.get()).getClass();
        return new CastRouteResolver(executor, routeProvider, loader);
    }
}
