/*
 * Creates a new ButtonItemConverter on each get call from a resolved LiteConverterUtil and a
 * ProviderHolder21 that wraps the factory's provider.
 */
package unnamed;

public final class ButtonItemConverterProvider implements Provider2 {
  private final InjectProvider converterUtilProvider;
  private final InjectProvider holderFactoryProvider;

  public ButtonItemConverterProvider(InjectProvider converterUtilProvider,
      InjectProvider holderFactoryProvider) {
    this.converterUtilProvider = converterUtilProvider;
    this.holderFactoryProvider = holderFactoryProvider;
  }

  @Override
  public final Object get() {
    LiteConverterUtil converterUtil = (LiteConverterUtil) converterUtilProvider.get();
    // The second provider must be a ProviderFactory4; its provider field is wrapped here without
    // being resolved.
    InjectProvider provider = ((ProviderFactory4) holderFactoryProvider).provider;
    ProviderHolder21 dependencies = new ProviderHolder21(provider);
    return new ButtonItemConverter(converterUtil, dependencies);
  }
}
