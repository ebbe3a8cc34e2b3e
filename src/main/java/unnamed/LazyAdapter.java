package unnamed;

/**
 * Provides a Lazy over the provider it wraps (a provider of Lazy): each get() hands out a Lazy that
 * calls the provider once, on its first get().
 */
public final class LazyAdapter implements Provider2 {
  public final InjectProvider provider;

  public LazyAdapter(InjectProvider provider) {
    provider.getClass();
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return ScopedProvider.lazy(provider);
  }
}
