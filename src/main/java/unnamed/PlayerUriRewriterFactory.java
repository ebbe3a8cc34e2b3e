package unnamed;

/**
 * Each get() builds a new rewriter.
 */
public final class PlayerUriRewriterFactory implements bugp {
  private final bugu uriMacrosProvider;
  private final bugu contextProvider;
  private final bugu configProvider;
  private final bugu dependencyProvider;

  public PlayerUriRewriterFactory(
      bugu uriMacrosProvider,
      bugu contextProvider,
      bugu configProvider,
      bugu dependencyProvider) {
    this.uriMacrosProvider = uriMacrosProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    AppComponents adConfig = (AppComponents) configProvider.get();
    ((DependencyFactory) dependencyProvider).get();
    // The substitutor and context providers are passed unresolved, so the substitutor is fetched
    // on each use.
    return new PlayerUriRewriter(uriMacrosProvider, contextProvider, adConfig);
  }
}
