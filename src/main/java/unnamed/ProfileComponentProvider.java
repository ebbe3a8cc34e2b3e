/*
 * Builds an IconMapProvider from the FlagValues of the registry provider's flagValuesProvider.
 * Before that, get is called on the four providers of sessionProvider's SessionSourceFactory and
 * on the delegate of emptyMapProvider, and their results do not reach the returned object. Each
 * cast fixes the concrete class an injected provider must have, and a mismatch throws
 * ClassCastException.
 */
package unnamed;

public final class ProfileComponentProvider implements Provider2 {
    private final InjectProvider sessionProvider;
    private final InjectProvider emptyMapProvider;
    private final InjectProvider registryProvider;

    public ProfileComponentProvider(InjectProvider sessionProvider, InjectProvider emptyMapProvider, InjectProvider registryProvider) {
        this.sessionProvider = sessionProvider;
        this.emptyMapProvider = emptyMapProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final EnumMapSource get() {
        ConfigFlagsProvider SessionModule = (ConfigFlagsProvider) sessionProvider;
        SessionSourceFactory sourceFactory = (SessionSourceFactory) SessionModule.sourceFactory;
        ProviderPairA SessionProvider1Provider = (ProviderPairA) sourceFactory.firstProvider;
        SessionProvider1Provider.get();
        HolderProviders SessionProvider2Provider = (HolderProviders) sourceFactory.secondProvider;
        SessionProvider2Provider.get();
        CreatorClientConfigProvider SessionProvider3Provider = (CreatorClientConfigProvider) sourceFactory.thirdProvider;
        SessionProvider3Provider.get();
        ChannelProviders SessionProvider4Provider = (ChannelProviders) sourceFactory.fourthProvider;
        SessionProvider4Provider.get();
        // Only the delegate is called, not EmptyEnumMapProvider.get, so no EmptyEnumMapSource is
        // created.
        EmptyEnumMapProvider ConfigProviderModule = (EmptyEnumMapProvider) emptyMapProvider;
        FlagValuesProvider EmptyProviderProvider = (FlagValuesProvider) ConfigProviderModule.delegateProvider;
        EmptyProviderProvider.get();
        // registryProvider must be an IconMapProviderFactory whose flagValuesProvider is a
        // FlagValuesProvider.
        IconMapProviderFactory RegistryQualifiersSourceFactory = (IconMapProviderFactory) registryProvider;
        FlagValuesProvider RegistryQualifiersProviderProvider = (FlagValuesProvider) RegistryQualifiersSourceFactory.flagValuesProvider;
        FlagValues MapSourceT = RegistryQualifiersProviderProvider.get();
        return new IconMapProvider(MapSourceT);
    }
}
