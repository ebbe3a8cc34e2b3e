package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the transfer client: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class TransferClientFactory extends UnboundFactory {
  public final TransferModule transferModule;
  public final InjectProvider inputManager;
  public final InjectProvider sharedContext;

  public TransferClientFactory(TransferModule transferModule, InjectProvider inputManager, InjectProvider sharedContext) {
    this.transferModule = transferModule;
    this.inputManager = inputManager;
    this.sharedContext = sharedContext;
  }
}
