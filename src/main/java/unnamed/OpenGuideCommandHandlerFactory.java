package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the open guide command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class OpenGuideCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider guideController;

  public OpenGuideCommandHandlerFactory(InjectProvider guideController) {
    this.guideController = guideController;
  }
}
