package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the watch session: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class WatchSessionFactory extends UnboundFactory {
  public final InjectProvider hostDelegate;
  public final InjectProvider identityStore;
  public final InjectProvider errorKeeper;
  public final InjectProvider bindingState;
  public final InjectProvider requestExecutor;
  public final InjectProvider graphManager;
  public final InjectProvider inputGate;
  public final InjectProvider uiThread;
  public final InjectProvider sharedContext;
  public final InjectProvider keyBinder;
  public final InjectProvider optionalKeyCache;
  public final InjectProvider inputManager;

  public WatchSessionFactory(InjectProvider hostDelegate, InjectProvider identityStore, InjectProvider errorKeeper, InjectProvider bindingState, InjectProvider requestExecutor, InjectProvider graphManager, InjectProvider inputGate, InjectProvider uiThread, InjectProvider sharedContext, InjectProvider keyBinder, InjectProvider optionalKeyCache, InjectProvider inputManager) {
    this.hostDelegate = hostDelegate;
    this.identityStore = identityStore;
    this.errorKeeper = errorKeeper;
    this.bindingState = bindingState;
    this.requestExecutor = requestExecutor;
    this.graphManager = graphManager;
    this.inputGate = inputGate;
    this.uiThread = uiThread;
    this.sharedContext = sharedContext;
    this.keyBinder = keyBinder;
    this.optionalKeyCache = optionalKeyCache;
    this.inputManager = inputManager;
  }
}
