/*
 * Supplies a new CollectionDataSourceFactory on each get(), with a container provider built by
 * ProviderFactory.lazy from the injector module.
 */
package unnamed;

public final class DataSourceFactoryProvider implements Provider2 {
    private final InjectorModule injectorModule;

    public DataSourceFactoryProvider(InjectorModule injectorModule) {
        this.injectorModule = injectorModule;
    }

    @Override
    public final Object get() {
        ContainerProvider containerProvider = ProviderFactory.lazy(injectorModule);
        return new CollectionDataSourceFactory(containerProvider);
    }
}
