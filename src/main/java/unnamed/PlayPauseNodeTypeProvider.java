/*
 * Supplies a new PlayPauseNodeType on every get. Three providers are wrapped as scoped lazies. The
 * fourth is unwrapped through casts to reach dependencies whose four config providers are read at
 * once to build the theme config holder.
 */
package unnamed;

import dagger.Lazy;

public final class PlayPauseNodeTypeProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider dependencyProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider graphProvider;

    public PlayPauseNodeTypeProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
        this.executorProvider = provider3;
        this.graphProvider = provider4;
    }

    @Override
    public final Object get() {
        // These three lazies land, in order, in servicesProvider, iconDrawableProvider and
        // elementsProvider of the node type.
        Lazy lazy = ScopedProvider.lazy(this.contextProvider);
        Lazy lazy2 = ScopedProvider.lazy(this.dependencyProvider);
        Lazy lazy3 = ScopedProvider.lazy(this.executorProvider);
        // graphProvider's own get is not called here; it must be a ThemeConfigHolderProvider whose
        // source chain ends in ControllerDependencies, or the casts throw ClassCastException.
        ControllerDependencies dependencies = (ControllerDependencies) ((ConfigFlagsProvider) ((ThemeConfigHolderProvider) this.graphProvider).sourceProvider).sourceFactory;
        // Each config is fetched again on every get.
        UiSystemsClientGlobalConfig uiSystemsClientGlobalConfig = ((UiConfigProvider) dependencies.uiProviders).get();
        ClientSettings clientSettings = ((ClientConfigProvider) dependencies.clientConfigProvider).get();
        ConfigHolder configHolder = ((ConfigHolderProvider) dependencies.configHolderProvider).get();
        ChannelConfig channelConfig = ((ChannelConfigProvider) dependencies.channelProvider).get();
        ContentLoaderDependencies contentLoaderDependencies = new ContentLoaderDependencies(uiSystemsClientGlobalConfig, clientSettings, configHolder, channelConfig);
        ThemeConfigFactory themeConfigFactory = new ThemeConfigFactory(contentLoaderDependencies);
        ThemeConfigHolder themeConfigHolder = new ThemeConfigHolder(themeConfigFactory);
        return new PlayPauseNodeType(lazy, lazy2, lazy3, themeConfigHolder);
    }
}
