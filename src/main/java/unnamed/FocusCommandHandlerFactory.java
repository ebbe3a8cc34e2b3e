package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the focus command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FocusCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider commandEnvironment;

  public FocusCommandHandlerFactory(InjectProvider commandEnvironment) {
    this.commandEnvironment = commandEnvironment;
  }
}
