package unnamed;

public final class DependencyPairFactory implements Provider2 {
    public final ProviderRef serviceProvider;
    public final ProviderRef configProvider;

    public DependencyPairFactory(ProviderRef serviceProvider, ProviderRef configProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new DependencyPair2(this.serviceProvider, this.configProvider);
    }
}
