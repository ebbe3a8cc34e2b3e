package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the send feedback command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SendFeedbackCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider sharedContext;

  public SendFeedbackCommandHandlerFactory(InjectProvider sharedContext) {
    this.sharedContext = sharedContext;
  }
}
