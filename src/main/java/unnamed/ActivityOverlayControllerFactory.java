package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the overlay controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityOverlayControllerFactory extends UnboundFactory {
  public final InjectProvider overlayRendererMap;

  public ActivityOverlayControllerFactory(InjectProvider overlayRendererMap) {
    this.overlayRendererMap = overlayRendererMap;
  }
}
