package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the navigation reporter: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class NavigationReporterFactory extends UnboundFactory {
  public final InjectProvider navigationManager;

  public NavigationReporterFactory(InjectProvider navigationManager) {
    this.navigationManager = navigationManager;
  }
}
