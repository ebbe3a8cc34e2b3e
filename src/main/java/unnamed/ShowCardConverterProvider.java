package unnamed;

public final class ShowCardConverterProvider implements bugp {
  private final bugu converterUtilProvider;
  private final bugu clientConfigProvider;

  public ShowCardConverterProvider(final bugu provider, final bugu provider2) {
    this.converterUtilProvider = provider;
    this.clientConfigProvider = provider2;
  }

  @Override
  public final Object get() {
    final LiteConverterUtil converterUtil = (LiteConverterUtil) converterUtilProvider.get();
    final ClientConfig2 clientConfig = (ClientConfig2) clientConfigProvider.get();
    return new ShowCardConverter(converterUtil, clientConfig);
  }
}
