package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the log event command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class LogEventCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider commandContext;
  public final InjectProvider eventEmitter;

  public LogEventCommandHandlerFactory(InjectProvider commandContext, InjectProvider eventEmitter) {
    this.commandContext = commandContext;
    this.eventEmitter = eventEmitter;
  }
}
