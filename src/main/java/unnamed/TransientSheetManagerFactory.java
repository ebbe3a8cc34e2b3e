/*
 * Provider that builds a TransientSheetManager on each get. It resolves the player provider at
 * once, wraps sheetIdProvider as lazy so the EngagementPanelFactory is fetched only when the
 * manager first needs it, and takes the experiments config from the flag holder's provider.
 */
package unnamed;

import j$.util.Optional;

public final class TransientSheetManagerFactory implements Provider2 {
    private final InjectProvider experimentsModule;
    private final InjectProvider sheetIdProvider;
    private final InjectProvider storeProvider;

    public TransientSheetManagerFactory(InjectProvider storeProvider, InjectProvider sheetIdProvider, InjectProvider experimentsModule) {
        this.storeProvider = storeProvider;
        this.sheetIdProvider = sheetIdProvider;
        this.experimentsModule = experimentsModule;
    }

    @Override
    public final Object get() {
        ModeAwarePlayerProvider playerProvider = (ModeAwarePlayerProvider) this.storeProvider.get();
        // experimentsModule is used as the ControllerComponents object itself, not through get.
        ControllerComponents components = (ControllerComponents) this.experimentsModule;
        ButtonModule buttonModule = (ButtonModule) components.buttonModule;
        InjectProvider connectionFactorySource = buttonModule.connectionFactoryProvider;
        InjectProvider lazySheetIdProvider = ProviderHelpers.lazy(this.sheetIdProvider);
        UiSystemsClientGlobalConfig connectionFactory = ((ConnectionFactoryProvider) connectionFactorySource).get();
        FlagValues clientConfig = ((ClientConfigProvider) buttonModule.clientConfigProvider).get();
        CreatorClientConfig creatorClientConfig = ((CreatorClientConfigProvider) buttonModule.creatorClientConfigProvider).get();
        Channel channel = ((ChannelProvider) buttonModule.channelProvider).get();
        // defaultFlags is built from the button module's four providers on every get.
        FeatureFlags defaultFlags = new FeatureFlags(connectionFactory, clientConfig, creatorClientConfig, channel);
        // Optional.of requires a non-null value from the flag holder's provider.
        ComponentConfig2 experiments = (ComponentConfig2) Optional.of(((FlagProviderHolder) components.flagHolder).provider.get()).orElse(defaultFlags);
        experiments.getClass();
        return new TransientSheetManager(playerProvider, lazySheetIdProvider, experiments);
    }
}
