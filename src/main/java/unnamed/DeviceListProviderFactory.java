package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a CastRouteFilter from the data source, a DeviceLoader and an executor.
 */
public final class DeviceListProviderFactory implements Provider2 {
    private final InstanceProvider configFactory;
    private final InstanceProvider dataSourceProvider;
    private final InstanceProvider loaderFactory;
    private final InstanceProvider cacheFactory;
    private final InstanceProvider executorProvider;

    /**
     * By use, the first argument is a CastConfigFactory, the third a DeviceLoaderFactory, the
     * fourth a CastStateCacheFactory and the fifth a DelegateProvider that yields the Executor.
     */
    public DeviceListProviderFactory(InstanceProvider configProvider, InstanceProvider dataSourceProvider, InstanceProvider castServiceProvider, InstanceProvider deviceStoreProvider2, InstanceProvider castRouteResolverProvider) {
        this.configFactory = configProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.loaderFactory = castServiceProvider;
        this.cacheFactory = deviceStoreProvider2;
        this.executorProvider = castRouteResolverProvider;
    }

    /**
     * Throws NullPointerException if the config is null, and IllegalStateException if either
     * delegate is unset.
     */
    @Override
    public final Object get() {
        ((CastConfig) ((CastConfigFactory) this.configFactory).configProvider.get()).getClass();
        InstanceProvider serviceProvider = ((CastStateCacheFactory) this.cacheFactory).serviceProvider;
        DeviceLoader loader = ((DeviceLoaderFactory) this.loaderFactory).get();
        InstanceProvider delegate = ((DelegateProvider) serviceProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ListeningService service = (ListeningService) delegate.get();
        InstanceProvider delegate2 = ((DelegateProvider) this.executorProvider).delegate;
        if (delegate2 == null) {
            throw new IllegalStateException();
        }
        InstanceProvider dataSource = this.dataSourceProvider;
        Executor executor = (Executor) delegate2.get();
        return new CastRouteFilter(dataSource, loader, executor);
    }
}
