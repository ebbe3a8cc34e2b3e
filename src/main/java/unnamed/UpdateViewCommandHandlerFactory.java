package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the update view command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class UpdateViewCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider viewState;
  public final InjectProvider commandContext;

  public UpdateViewCommandHandlerFactory(InjectProvider viewState, InjectProvider commandContext) {
    this.viewState = viewState;
    this.commandContext = commandContext;
  }
}
