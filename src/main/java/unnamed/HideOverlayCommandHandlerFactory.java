package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the hide overlay command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class HideOverlayCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider overlayManager;
  public final InjectProvider inputManager;

  public HideOverlayCommandHandlerFactory(InjectProvider overlayManager, InjectProvider inputManager) {
    this.overlayManager = overlayManager;
    this.inputManager = inputManager;
  }
}
