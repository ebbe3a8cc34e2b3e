package unnamed;

/**
 * Each get() builds a new UnpluggedControllerFactory, passing the held providers through
 * unchanged.
 */
public final class UnpluggedControllerFactory_Factory implements Provider2 {
    public final ProviderHolder repositoryProvider;
    public final ProviderHolder fragmentManagerProvider;
    public final ProviderHolder factoryProvider;

    public UnpluggedControllerFactory_Factory(ProviderHolder repositoryProvider, ProviderHolder fragmentManagerProvider, ProviderHolder factoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return new UnpluggedControllerFactory(repositoryProvider, fragmentManagerProvider, factoryProvider);
    }
}
