/*
 * Builds a new BannerConverter2 on every get(). It casts the injected provider to
 * ConfigFlagsProvider and takes its sourceFactory as a ButtonModule, then calls four of that
 * module's providers to assemble FeatureFlags inside a ComponentHolder3. Any object of another
 * type at these casts throws ClassCastException. The channel provider is queried last, inside the
 * constructor arguments.
 */
package unnamed;

public final class BannerConverterFactory implements Provider2 {
  private final InjectProvider provider;

  public BannerConverterFactory(InjectProvider globalConfigProvider) {
    this.provider = globalConfigProvider;
  }

  @Override
  public final Object get() {
    ButtonModule moduleProvider = (ButtonModule) ((ConfigFlagsProvider) provider).sourceFactory;

    UiSystemsClientGlobalConfig globalConfig = ((UiSystemsClientGlobalConfigProvider) moduleProvider.globalConfigProvider).get();
    FlagValues sourceFactory = ((HolderSourceProvider) moduleProvider.holderProvider).get();
    CreatorSource sourceFactory2 = ((CreatorSourceProvider) moduleProvider.creatorProvider).get();

    return new BannerConverter2(
        new ComponentHolder3(
            new FeatureFlags(
                globalConfig,
                sourceFactory,
                sourceFactory2,
                ((ChannelSourceProvider) moduleProvider.channelProvider).get())));
  }
}
