/*
 * Creates a new UnpluggedViewActionsConverter on each get(). It passes the LiteConverterUtil from
 * converterContextProvider and a ProviderHolder21 wrapping the inner provider of
 * dependenciesProvider, which must be a ProviderFactory4.
 */
package unnamed;

public final class UnpluggedViewActionsConverterFactory implements Provider2 {
  private final InjectProvider converterContextProvider;
  private final InjectProvider dependenciesProvider;

  public UnpluggedViewActionsConverterFactory(InjectProvider converterContextProvider, InjectProvider dependenciesProvider) {
    this.converterContextProvider = converterContextProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final Object get() {
    LiteConverterUtil converterContextProvider = (LiteConverterUtil) this.converterContextProvider.get();
    // The inner provider is wrapped here, not called.
    InjectProvider provider = ((ProviderFactory4) dependenciesProvider).provider;
    ProviderHolder21 providerHolder = new ProviderHolder21(provider);
    UnpluggedViewActionsConverter unpluggedViewActionsConverter = new UnpluggedViewActionsConverter(converterContextProvider, providerHolder);
    return unpluggedViewActionsConverter;
  }
}
