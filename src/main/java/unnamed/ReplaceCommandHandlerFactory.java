package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the replace command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ReplaceCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider overlayManager;

  public ReplaceCommandHandlerFactory(InjectProvider overlayManager) {
    this.overlayManager = overlayManager;
  }
}
