package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the execute js command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ExecuteJsCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider scriptRunnerFactory;
  public final InjectProvider commandContext;

  public ExecuteJsCommandHandlerFactory(InjectProvider scriptRunnerFactory, InjectProvider commandContext) {
    this.scriptRunnerFactory = scriptRunnerFactory;
    this.commandContext = commandContext;
  }
}
