package unnamed;

/**
 * Resolves the converter util on each call but only wraps the holder factory's provider.
 * holderFactoryProvider must be a ProviderFactory4.
 */
public final class TimedItemConverterProvider implements Provider2 {
  private final ProviderRef converterUtilProvider;
  private final ProviderRef holderFactoryProvider;

  public TimedItemConverterProvider(ProviderRef converterUtilProvider,
      ProviderRef holderFactoryProvider) {
    this.converterUtilProvider = converterUtilProvider;
    this.holderFactoryProvider = holderFactoryProvider;
  }

  @Override
  public final Object get() {
    LiteConverterUtil converterUtil = (LiteConverterUtil) converterUtilProvider.get();
    ProviderRef provider = ((ProviderFactory4) holderFactoryProvider).provider;
    ProviderHolder21 dependencies = new ProviderHolder21(provider);
    return new TimedItemConverter(converterUtil, dependencies);
  }
}
