/*
 * Builds a new DetailCardBinder on each get call. It takes the LiteConverterUtil from the first
 * provider and wraps the inner provider of the second in a ProviderHolder21.
 */
package unnamed;

public final class DetailCardBinderProvider implements Provider2 {
  private final InjectProvider converterUtilProvider;
  private final InjectProvider dependenciesProvider;

  public DetailCardBinderProvider(final InjectProvider converterUtilProvider, final InjectProvider dependenciesProvider) {
    this.converterUtilProvider = converterUtilProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final Object get() {
    final LiteConverterUtil converterUtil = (LiteConverterUtil) this.converterUtilProvider.get();
    // The second provider must be a ProviderFactory4, or the cast throws; its own get is never
    // called, and only its inner provider is passed on.
    final InjectProvider provider = ((ProviderFactory4) dependenciesProvider).provider;
    final ProviderHolder21 viewActionsDependencies = new ProviderHolder21(provider);
    return new DetailCardBinder(converterUtil, viewActionsDependencies);
  }
}
