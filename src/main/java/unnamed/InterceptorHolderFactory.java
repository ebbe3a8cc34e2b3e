/*
 * Injection provider whose get() supplies a ProviderHolder built around the interceptor provider.
 * Both providers are handed in at construction and kept in public final fields.
 */
package unnamed;

public final class InterceptorHolderFactory implements Provider2 {
  public final InjectProvider dependencyProvider;
  public final InjectProvider interceptorProvider;

  public InterceptorHolderFactory(InjectProvider dependencyProvider, InjectProvider interceptorProvider) {
    this.dependencyProvider = dependencyProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public final Object get() {
    // Returns a new holder on each call, always wrapping interceptorProvider.
    return new ProviderHolder(interceptorProvider);
  }
}
