package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the refresh command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class RefreshCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider sharedContext;
  public final InjectProvider commandEnvironment;
  public final InjectProvider optionalKeyLoader;

  public RefreshCommandHandlerFactory(InjectProvider sharedContext, InjectProvider commandEnvironment, InjectProvider optionalKeyLoader) {
    this.sharedContext = sharedContext;
    this.commandEnvironment = commandEnvironment;
    this.optionalKeyLoader = optionalKeyLoader;
  }
}
