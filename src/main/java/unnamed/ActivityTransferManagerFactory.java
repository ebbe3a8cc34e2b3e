package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the transfer manager: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityTransferManagerFactory extends UnboundFactory {
  public final TransferModule transferModule;
  public final InjectProvider transferQueueFactory;
  public final InjectProvider dataManager;
  public final InjectProvider bindingDispatcher;
  public final InjectProvider dataPublisher;

  public ActivityTransferManagerFactory(TransferModule transferModule, InjectProvider transferQueueFactory, InjectProvider dataManager, InjectProvider bindingDispatcher, InjectProvider dataPublisher) {
    this.transferModule = transferModule;
    this.transferQueueFactory = transferQueueFactory;
    this.dataManager = dataManager;
    this.bindingDispatcher = bindingDispatcher;
    this.dataPublisher = dataPublisher;
  }
}
