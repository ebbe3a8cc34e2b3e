/*
 * Builds a new PlayerUriRewriter on each get(), passing the URI-macros and context providers
 * through unchanged and resolving adConfig right away.
 */
package unnamed;

public final class PlayerUriRewriterFactory implements Provider2 {
  private final InjectProvider uriMacrosProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider configProvider;
  private final InjectProvider dependencyProvider;

  public PlayerUriRewriterFactory(
      InjectProvider uriMacrosProvider,
      InjectProvider contextProvider,
      InjectProvider configProvider,
      InjectProvider dependencyProvider) {
    this.uriMacrosProvider = uriMacrosProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    // Resolves adConfig now. The following line also calls the DependencyFactory and discards its
    // result; it throws ClassCastException if that provider is of another type.
    AppComponents adConfig = (AppComponents) configProvider.get();
    ((DependencyFactory) dependencyProvider).get();
    return new PlayerUriRewriter(uriMacrosProvider, contextProvider, adConfig);
  }
}
