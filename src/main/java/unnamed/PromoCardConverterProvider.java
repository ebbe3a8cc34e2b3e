/*
 * Builds a new PromoCardConverter on each get. dependencies must be a ConfigFlagsProvider whose
 * sourceFactory is a ButtonModule. Each of the module's four providers is read once per call, and
 * the four configs are combined into FeatureFlags, wrapped in ConfigFlags2 and passed to the
 * converter.
 */
package unnamed;

public final class PromoCardConverterProvider implements Provider2 {
  private final InjectProvider dependencies;

  public PromoCardConverterProvider(InjectProvider dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    ButtonModule buttonModule = (ButtonModule) ((ConfigFlagsProvider) this.dependencies).sourceFactory;
    UiSystemsClientGlobalConfig uiSystemsConfig = ((UiSystemsProviders) buttonModule.uiSystemsProvider).get();
    ClientContext clientContext = ((ClientContextProvider) buttonModule.clientContextProvider).get();
    CreatorClientConfig creatorConfig = ((CreatorClientConfigProvider) buttonModule.creatorConfigProvider).get();
    ChannelConfig channelConfig = ((ChannelConfigProvider) buttonModule.channelConfigProvider).get();

    FeatureFlags flags = new FeatureFlags(uiSystemsConfig, clientContext, creatorConfig, channelConfig);
    ConfigFlags2 configFlags = new ConfigFlags2(flags);
    PromoCardConverter converter = new PromoCardConverter(configFlags);
    return converter;
  }
}
