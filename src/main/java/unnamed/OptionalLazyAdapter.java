package unnamed;

import com.google.common.base.Optional;

/**
 * Provides a present (Guava) Optional of a Lazy over the provider it wraps: an optional binding that
 * is bound and read lazily.
 */
public final class OptionalLazyAdapter implements Provider2 {
  public final InjectProvider provider;

  public OptionalLazyAdapter(InjectProvider provider) {
    provider.getClass();
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return Optional.of(ScopedProvider.lazy(provider));
  }
}
