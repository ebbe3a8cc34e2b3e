package unnamed;

public final class RendererCommandHandlerFactoryProvider implements bugp {
  public final bugu dispatcherProvider;
  public final bugu cacheProvider;

  @Override
  public final Object get() {
    // Each call builds a new factory. Its constructor throws if either provider is null.
    return new RendererCommandHandlerFactory(dispatcherProvider, cacheProvider);
  }

  public RendererCommandHandlerFactoryProvider(
      bugu dispatcherProvider,
      bugu cacheProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cacheProvider = cacheProvider;
  }
}
