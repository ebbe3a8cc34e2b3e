package unnamed;

import j$.util.Optional;

/**
 * Provides the wrapped provider's value as a present j$ Optional; the j$ Optional counterpart of
 * WrappedProvider. Users that need the value read provider directly and wrap it themselves.
 */
public final class ProviderHolder13 implements Provider2 {
  public final InjectProvider provider;

  public ProviderHolder13(InjectProvider provider) {
    this.provider = provider;
  }

  /**
   * Optional.of throws NullPointerException if the wrapped provider yields null.
   */
  @Override
  public final Object get() {
    return Optional.of(provider.get());
  }
}
