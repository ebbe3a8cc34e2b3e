package unnamed;

public final class ProviderHolderFactory implements ProviderFactory {
  public final InjectProvider dependencyProvider;
  public final InjectProvider interceptorProvider;

  public ProviderHolderFactory(InjectProvider dependencyProvider, InjectProvider interceptorProvider) {
    this.dependencyProvider = dependencyProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public final Object get() {
    // Returns a new holder on each call, always wrapping interceptorProvider.
    return new ProviderHolder(interceptorProvider);
  }
}
