package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the back command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class BackCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider inputManager;

  public BackCommandHandlerFactory(InjectProvider inputManager) {
    this.inputManager = inputManager;
  }
}
