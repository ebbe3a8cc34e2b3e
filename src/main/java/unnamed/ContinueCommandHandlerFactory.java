package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the continue command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ContinueCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider playbackController;

  public ContinueCommandHandlerFactory(InjectProvider playbackController) {
    this.playbackController = playbackController;
  }
}
