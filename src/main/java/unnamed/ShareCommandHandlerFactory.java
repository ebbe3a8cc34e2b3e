package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the share command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ShareCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider sharedContext;
  public final InjectProvider accountController;
  public final InjectProvider shareSheet;
  public final InjectProvider commandContext;

  public ShareCommandHandlerFactory(InjectProvider sharedContext, InjectProvider accountController, InjectProvider shareSheet, InjectProvider commandContext) {
    this.sharedContext = sharedContext;
    this.accountController = accountController;
    this.shareSheet = shareSheet;
    this.commandContext = commandContext;
  }
}
