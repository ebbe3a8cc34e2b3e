/*
 * Creates a PortraitLayoutConverter on each get() call. It takes a LiteConverterUtil from the
 * first provider and wraps the inner provider of the second, which must be a ProviderFactory4, in
 * a ProviderHolder21.
 */
package unnamed;

public final class PortraitLayoutConverterFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider presenterProvider;

  public PortraitLayoutConverterFactory(InjectProvider contextProvider_, InjectProvider presenterProvider_) {
    contextProvider = contextProvider_;
    presenterProvider = presenterProvider_;
  }

  @Override
  public final Object get() {
    return new PortraitLayoutConverter((LiteConverterUtil) contextProvider.get(), new ProviderHolder21(((ProviderFactory4) presenterProvider).provider));
  }
}
