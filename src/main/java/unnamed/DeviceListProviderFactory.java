/*
 * Builds a CastRouteFilter on each get(). It checks that the config is present, obtains a
 * DeviceLoader from its factory, and unwraps two delegating providers. The fifth provider, despite
 * its parameter name, supplies the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DeviceListProviderFactory implements Provider2 {
    private final InjectProvider configFactory;
    private final InjectProvider dataSourceProvider;
    private final InjectProvider loaderFactory;
    private final InjectProvider cacheFactory;
    private final InjectProvider executorProvider;

    public DeviceListProviderFactory(InjectProvider configProvider, InjectProvider dataSourceProvider, InjectProvider castServiceProvider, InjectProvider deviceStoreProvider2, InjectProvider castRouteResolverProvider) {
        this.configFactory = configProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.loaderFactory = castServiceProvider;
        this.cacheFactory = deviceStoreProvider2;
        this.executorProvider = castRouteResolverProvider;
    }

    @Override
    public final Object get() {
        ((CastConfig) ((CastConfigFactory) this.configFactory).configProvider.get()).getClass();
        InjectProvider serviceProvider = ((CastStateCacheFactory) this.cacheFactory).serviceProvider;
        DeviceLoader loader = ((DeviceLoaderFactory) this.loaderFactory).get();
        InjectProvider delegate = ((DelegatingProvider) serviceProvider).delegate;
        // Both delegates must be set, or get() throws IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ListeningService service = (ListeningService) delegate.get();
        InjectProvider delegate2 = ((DelegatingProvider) this.executorProvider).delegate;
        if (delegate2 == null) {
            throw new IllegalStateException();
        }
        InjectProvider dataSource = this.dataSourceProvider;
        Executor executor = (Executor) delegate2.get();
        // The data-source provider itself is handed over, not a value from it, so the filter can
        // read it later.
        return new CastRouteFilter(dataSource, loader, executor);
    }
}
