/*
 * Builds a new GridConverter on every get() call from three injected providers. Each provider is
 * cast to its concrete factory or holder type, and the field that type carries is wrapped in a new
 * CacheModule, BindingFactory or ProviderHolder25.
 */
package unnamed;

public final class GridConverterValueFactory implements Provider2 {
    private final ValueProvider cacheModuleFactoryProvider;
    private final ValueProvider configHolderProvider;
    private final ValueProvider providerHolderFactoryProvider;

    public GridConverterValueFactory(ValueProvider cacheModuleFactoryProvider, ValueProvider configHolderProvider, ValueProvider providerHolderFactoryProvider) {
        super();

        this.cacheModuleFactoryProvider = cacheModuleFactoryProvider;
        this.configHolderProvider = configHolderProvider;
        this.providerHolderFactoryProvider = providerHolderFactoryProvider;
    }

    @Override
    public final Object get() {
        ValueProvider cacheModuleFactoryProvider = this.cacheModuleFactoryProvider;
        // The cast needs the injected provider to be a CacheModuleFactory, and any other type
        // throws ClassCastException. Its provider field is read directly.
        CacheModule cacheModule = new CacheModule(((CacheModuleFactory) cacheModuleFactoryProvider).provider);
        ValueProvider configHolderProvider = this.configHolderProvider;
        BindingFactory bindingFactory = new BindingFactory(((ConfigHolder2) configHolderProvider).configProvider);
        ValueProvider providerHolderFactoryProvider = this.providerHolderFactoryProvider;
        ProviderHolder25 providerHolder = new ProviderHolder25(((ProviderHolderFactory12) providerHolderFactoryProvider).providerSource);
        GridConverter converter = new GridConverter(cacheModule, bindingFactory, providerHolder);
        return converter;
    }
}
