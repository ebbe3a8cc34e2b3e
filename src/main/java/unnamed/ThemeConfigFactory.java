/*
 * Builds a fresh ThemeConfigHolder on each get() call. It reads four client configs from the
 * module behind the source provider, combines them into FeatureFlags and wraps that in
 * ConfigFlags2.
 */
package unnamed;

public final class ThemeConfigFactory implements Provider2 {
    public final InjectProvider sourceProvider;

    public ThemeConfigFactory(InjectProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        ButtonModule module;
        // Expects sourceProvider to be a ConfigFlagsProvider whose source is a ButtonModule;
        // otherwise the cast throws ClassCastException.
        module = (ButtonModule) ((ConfigFlagsProvider) this.sourceProvider).sourceFactory;
        UiSystemsClientGlobalConfig uiSystemsConfig = ((UiSystemsClientGlobalConfigProvider) module.uiSystemsConfigProvider).get();
        ClientFlagConfig clientFlagConfig = ((ClientFlagConfigProvider) module.clientFlagConfigProvider).get();
        CreatorClientConfig creatorConfig = ((CreatorClientConfigProvider) module.creatorConfigProvider).get();
        BaseClientConfig baseConfig = ((BaseClientConfigProvider) module.baseConfigProvider).get();
        FeatureFlags featureFlags = new FeatureFlags(uiSystemsConfig, clientFlagConfig, creatorConfig, baseConfig);
        ConfigFlags2 configFlags = new ConfigFlags2(featureFlags);
        return new ThemeConfigHolder(configFlags);
    }
}
