package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the show overlay command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ShowOverlayCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider overlayManager;

  public ShowOverlayCommandHandlerFactory(InjectProvider overlayManager) {
    this.overlayManager = overlayManager;
  }
}
