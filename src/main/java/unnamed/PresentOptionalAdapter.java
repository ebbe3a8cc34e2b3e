package unnamed;

import j$.util.Optional;

/**
 * Provides a present (java.util) Optional of what the provider it wraps provides: an optional
 * binding that is bound, for readers that take the JDK Optional (OptionalAdapter gives Guava's).
 */
public final class PresentOptionalAdapter implements Provider2 {
  public final InjectProvider provider;

  public PresentOptionalAdapter(InjectProvider provider) {
    provider.getClass();
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return Optional.of(provider.get());
  }
}
