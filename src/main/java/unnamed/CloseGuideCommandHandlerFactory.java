package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the close guide command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class CloseGuideCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider guideController;
  public final InjectProvider commandContext;

  public CloseGuideCommandHandlerFactory(InjectProvider guideController, InjectProvider commandContext) {
    this.guideController = guideController;
    this.commandContext = commandContext;
  }
}
