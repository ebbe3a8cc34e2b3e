package unnamed;

public final class ReferenceRegistryProvider implements Provider2 {

    private final ProviderRef provider;

    public ReferenceRegistryProvider(ProviderRef provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a ProviderFactories. Its channel is resolved now, providerFactory
        // is passed on unresolved, and each call builds a new registry.
        ProviderFactories providerFactories = (ProviderFactories) provider;
        Channel channel = ((ChannelProvider) providerFactories.configFactory).get();
        ProviderRef providerFactory = providerFactories.providerFactory;
        ReferenceRegistry referenceRegistry = new ReferenceRegistry(channel, providerFactory);
        return new KeyedSets(referenceRegistry);
    }
}
