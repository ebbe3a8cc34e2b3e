package unnamed;

public final class DetailCardBinderProvider implements bugp {
  private final bugu converterUtilProvider;
  private final bugu dependenciesProvider;

  public DetailCardBinderProvider(final bugu converterUtilProvider, final bugu dependenciesProvider) {
    this.converterUtilProvider = converterUtilProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final Object get() {
    final LiteConverterUtil converterUtil = (LiteConverterUtil) this.converterUtilProvider.get();
    final bugu provider = ((ProviderFactory4) dependenciesProvider).provider;
    final ViewActionsDependencies viewActionsDependencies = new ViewActionsDependencies(provider);
    return new DetailCardBinder(converterUtil, viewActionsDependencies);
  }
}
