package unnamed;

import com.google.common.base.Optional;

/**
 * Provides a present (Guava) Optional of what the provider it wraps provides: an optional binding
 * that is bound.
 */
public final class OptionalAdapter implements Provider2 {
  public final InjectProvider provider;

  public OptionalAdapter(InjectProvider provider) {
    provider.getClass();
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return Optional.of(provider.get());
  }
}
