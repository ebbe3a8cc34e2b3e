package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the toggle command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ToggleCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider keyReader;
  public final InjectProvider commandContext;
  public final InjectProvider inputManager;

  public ToggleCommandHandlerFactory(InjectProvider keyReader, InjectProvider commandContext, InjectProvider inputManager) {
    this.keyReader = keyReader;
    this.commandContext = commandContext;
    this.inputManager = inputManager;
  }
}
