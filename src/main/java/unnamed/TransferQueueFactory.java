package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the transfer queue: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class TransferQueueFactory extends UnboundFactory {
  public final TransferModule transferModule;
  public final InjectProvider transferClientFactory;
  public final InjectProvider dataManager;

  public TransferQueueFactory(TransferModule transferModule, InjectProvider transferClientFactory, InjectProvider dataManager) {
    this.transferModule = transferModule;
    this.transferClientFactory = transferClientFactory;
    this.dataManager = dataManager;
  }
}
