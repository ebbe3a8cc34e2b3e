/*
 * Supplies a new ActionListConverter4 on each get(), pulling the presenter from one injected
 * provider and wrapping the other provider's inner provider in a ProviderHolder21.
 */
package unnamed;

/**
 * Creates {@link ActionListConverter4} instances from the injected providers
 *
 */
public final class ActionListConverterFactory3
    implements Provider2 {
  private final InjectProvider presenterProvider;

  private final InjectProvider providerProvider;

  public ActionListConverterFactory3(final InjectProvider presenterProvider,
      final InjectProvider providerProvider) {
    this.presenterProvider = presenterProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    LiteConverterUtil presenter = (LiteConverterUtil) this.presenterProvider.get();
    // providerProvider must be a ProviderFactory4; its inner provider is wrapped without calling
    // get() on it.
    InjectProvider provider = ((ProviderFactory4) providerProvider).provider;
    ProviderHolder21 providerHolder = new ProviderHolder21(provider);
    return new ActionListConverter4(presenter, providerHolder);
  }
}
