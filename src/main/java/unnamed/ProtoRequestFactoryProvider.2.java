package unnamed;

public final class ProtoRequestFactoryProvider implements budf {
    public final budf configProvider;
    public final budf identityProvider;

    public ProtoRequestFactoryProvider(budf configProvider, budf identityProvider) {
        this.configProvider = configProvider;
        this.identityProvider = identityProvider;
    }

    @Override
    public final Object get() {
        bajb featureMap = BrowseServiceClient.premiumFeatureMap;
        budf configProvider = this.configProvider;
        // Each call builds a new handler. Despite the field's name, identityProvider's delegate
        // supplies the ClockSource here.
        return new BrowseRequestHandler((ProtoRequestFactory) configProvider.get(), (ClockSource) ((ModuleHolder2) this.identityProvider).delegate.get(), bapr.b);
    }
}
