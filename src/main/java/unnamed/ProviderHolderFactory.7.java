package unnamed;

public final class ProviderHolderFactory implements ProviderFactory {
  public final ProviderSource dependencyProvider;
  public final ProviderSource interceptorProvider;

  public ProviderHolderFactory(ProviderSource dependencyProvider, ProviderSource interceptorProvider) {
    this.dependencyProvider = dependencyProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public final Object get() {
    // Returns a new holder on each call, always wrapping interceptorProvider.
    return new ProviderHolder(interceptorProvider);
  }
}
