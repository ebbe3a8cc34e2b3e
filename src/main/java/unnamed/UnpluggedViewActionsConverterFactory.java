package unnamed;

/**
 * Creates a new UnpluggedViewActionsConverter on every get(). dependenciesProvider must be a
 * ProviderFactory4, and its provider is wrapped in ProviderHolder21.
 */
public final class UnpluggedViewActionsConverterFactory implements bugp {
  private final bugu converterContextProvider;
  private final bugu dependenciesProvider;

  public UnpluggedViewActionsConverterFactory(bugu converterContextProvider, bugu dependenciesProvider) {
    this.converterContextProvider = converterContextProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final Object get() {
    LiteConverterUtil converterContextProvider = (LiteConverterUtil) this.converterContextProvider.get();
    bugu provider = ((ProviderFactory4) dependenciesProvider).provider;
    ProviderHolder21 providerHolder = new ProviderHolder21(provider);
    UnpluggedViewActionsConverter unpluggedViewActionsConverter = new UnpluggedViewActionsConverter(converterContextProvider, providerHolder);
    return unpluggedViewActionsConverter;
  }
}
