package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the interaction logger: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityInteractionLoggerFactory extends UnboundFactory {
  public final InjectProvider injectionController;
  public final InjectProvider visualElementStore;
  public final InjectProvider globalHandler;

  public ActivityInteractionLoggerFactory(InjectProvider injectionController, InjectProvider visualElementStore, InjectProvider globalHandler) {
    this.injectionController = injectionController;
    this.visualElementStore = visualElementStore;
    this.globalHandler = globalHandler;
  }
}
