/*
 * Creates a new ShowCardConverter on each get call. It resolves a LiteConverterUtil and then a
 * ClientConfig2 from the two injected providers, in that order. A provider returning another type
 * causes a ClassCastException.
 */
package unnamed;

public final class ShowCardConverterProvider implements Provider2 {
  private final InjectProvider converterUtilProvider;
  private final InjectProvider clientConfigProvider;

  public ShowCardConverterProvider(final InjectProvider provider, final InjectProvider provider2) {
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
