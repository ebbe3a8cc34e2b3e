/*
 * Builds a new PageHeaderConverter on every get(). It casts the injected provider to
 * ConfigFlagsProvider and its sourceFactory to ButtonModule, then calls that module's global
 * config, holder, creator and channel providers in that order. The results are wrapped in
 * FeatureFlags and ComponentHolder3. Any object of another type at these casts throws
 * ClassCastException.
 */
package unnamed;

public final class PageHeaderConverterFactory implements Provider2 {
  private final InjectProvider provider;

  public PageHeaderConverterFactory(InjectProvider globalConfigProvider) {
    this.provider = globalConfigProvider;
  }

  @Override
  public final Object get() {
    ButtonModule buttonModule = (ButtonModule) ((ConfigFlagsProvider) provider).sourceFactory;

    UiSystemsClientGlobalConfig globalConfig = ((UiSystemsClientGlobalConfigProvider) buttonModule.globalConfigProvider).get();
    HolderSource sourceFactory = ((HolderSourceProvider) buttonModule.holderProvider).get();
    CreatorSource sourceFactory2 = ((CreatorSourceProvider) buttonModule.creatorProvider).get();

    return new PageHeaderConverter(
        new ComponentHolder3(
            new FeatureFlags(
                globalConfig,
                sourceFactory,
                sourceFactory2,
                ((ChannelSourceProvider) buttonModule.channelProvider).get())));
  }
}
