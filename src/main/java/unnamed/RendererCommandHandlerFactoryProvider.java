/*
 * Provider that returns a new RendererCommandHandlerFactory on every get, passing both injected
 * providers through unchanged. Those providers are not called until the factory's create runs.
 */
package unnamed;

public final class RendererCommandHandlerFactoryProvider implements Provider2 {
  public final InjectProvider dispatcherProvider;
  public final InjectProvider cacheProvider;

  @Override
  public final Object get() {
    return new RendererCommandHandlerFactory(dispatcherProvider, cacheProvider);
  }

  public RendererCommandHandlerFactoryProvider(
      InjectProvider dispatcherProvider,
      InjectProvider cacheProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cacheProvider = cacheProvider;
  }
}
