/*
 * Stores fourteen providers of the command router's dependencies in public final fields, which
 * graph code can read directly. The constructor only assigns them and calls no provider, so
 * building the factory resolves nothing. A null argument is stored as it is and shows up only
 * where that field is later used.
 */
package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the command router: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityCommandRouterFactory extends UnboundFactory {
  public final InjectProvider commandHandlerMap;
  public final InjectProvider secondaryCommandHandlerMap;
  /**
   * These two fields have their own AbsentProvider type, unlike the other twelve, so passing
   * either in a wrong position fails to compile.
   */
  public final AbsentProvider absentProvider;
  public final AbsentProvider absentProvider2;
  public final InjectProvider inputManager;
  public final InjectProvider actionObserver;
  public final InjectProvider actionQueue;
  public final InjectProvider commandEnvironment;
  public final InjectProvider actionScheduler;
  public final InjectProvider commandInputBridge;
  public final InjectProvider inputRouterBinder;
  public final InjectProvider inputControllerSource;
  public final InjectProvider backgroundCache;
  public final InjectProvider backgroundExecutor;

  /**
   * Twelve parameters share the InjectProvider type, so the compiler cannot catch two of them
   * being swapped. Callers must pass them in exactly the order of the fields above.
   */
  public ActivityCommandRouterFactory(InjectProvider commandHandlerMap, InjectProvider secondaryCommandHandlerMap, AbsentProvider absentProvider, AbsentProvider absentProvider2, InjectProvider inputManager, InjectProvider actionObserver, InjectProvider actionQueue, InjectProvider commandEnvironment, InjectProvider actionScheduler, InjectProvider commandInputBridge, InjectProvider inputRouterBinder, InjectProvider inputControllerSource, InjectProvider backgroundCache, InjectProvider backgroundExecutor) {
    this.commandHandlerMap = commandHandlerMap;
    this.secondaryCommandHandlerMap = secondaryCommandHandlerMap;
    this.absentProvider = absentProvider;
    this.absentProvider2 = absentProvider2;
    this.inputManager = inputManager;
    this.actionObserver = actionObserver;
    this.actionQueue = actionQueue;
    this.commandEnvironment = commandEnvironment;
    this.actionScheduler = actionScheduler;
    this.commandInputBridge = commandInputBridge;
    this.inputRouterBinder = inputRouterBinder;
    this.inputControllerSource = inputControllerSource;
    this.backgroundCache = backgroundCache;
    this.backgroundExecutor = backgroundExecutor;
  }
}
