/*
 * Holds four injection providers and, on each get, builds a SearchLoaderFactory from the providers
 * themselves rather than their values, so this class resolves none of them.
 */
package unnamed;

/**
 * Provider of a SearchLoaderFactory built from its four providers; ScreenStateFactory reads the
 * providers from it directly.
 */
public final class SearchLoaderFactory_Factory implements Provider2 {
  public final InjectProvider repositoryProvider;
  public final InjectProvider screenProvider;
  public final InjectProvider commandProvider;
  public final InjectProvider dataLoaderProvider;

  public SearchLoaderFactory_Factory(InjectProvider repositoryProvider, InjectProvider screenProvider,
      InjectProvider commandProvider, InjectProvider dataLoaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.screenProvider = screenProvider;
    this.commandProvider = commandProvider;
    this.dataLoaderProvider = dataLoaderProvider;
  }

  @Override
  public final Object get() {
    // All four arguments share the type InjectProvider, so swapped ones still compile; keep this
    // order.
    return new SearchLoaderFactory(repositoryProvider, screenProvider, commandProvider, dataLoaderProvider);
  }
}
