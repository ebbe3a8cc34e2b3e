/*
 * Keeps sixteen injection providers, one per constructor argument and in the same order, as public
 * final fields. Nothing in the class calls any of them, so building the factory creates none of
 * the inputs it holds. The fields can be read once the factory is built but never reassigned.
 */
package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the overlay manager: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class OverlayManagerFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider eventLogger;
  public final InjectProvider accountController;
  public final InjectProvider commandContext;
  public final InjectProvider inputManager;
  public final InjectProvider profileManager;
  public final InjectProvider queryExecutor;
  public final InjectProvider accountSync;
  public final InjectProvider accountEventBus;
  public final InjectProvider accountLifecycle;
  public final InjectProvider accountSettings;
  public final InjectProvider globalPrefs;
  public final InjectProvider playbackZone;
  public final InjectProvider globalHandler;
  public final InjectProvider optionalInteractionLogger;
  public final InjectProvider intentRouter;

  /**
   * All sixteen parameters share the type InjectProvider, so swapping two arguments still compiles
   * and leaves each provider stored in the other's field.
   */
  public OverlayManagerFactory(InjectProvider activitySource, InjectProvider eventLogger, InjectProvider accountController, InjectProvider commandContext, InjectProvider inputManager, InjectProvider profileManager, InjectProvider queryExecutor, InjectProvider accountSync, InjectProvider accountEventBus, InjectProvider accountLifecycle, InjectProvider accountSettings, InjectProvider globalPrefs, InjectProvider playbackZone, InjectProvider globalHandler, InjectProvider optionalInteractionLogger, InjectProvider intentRouter) {
    // No null check is made, so a null provider is stored as given.
    this.activitySource = activitySource;
    this.eventLogger = eventLogger;
    this.accountController = accountController;
    this.commandContext = commandContext;
    this.inputManager = inputManager;
    this.profileManager = profileManager;
    this.queryExecutor = queryExecutor;
    this.accountSync = accountSync;
    this.accountEventBus = accountEventBus;
    this.accountLifecycle = accountLifecycle;
    this.accountSettings = accountSettings;
    this.globalPrefs = globalPrefs;
    this.playbackZone = playbackZone;
    this.globalHandler = globalHandler;
    this.optionalInteractionLogger = optionalInteractionLogger;
    this.intentRouter = intentRouter;
  }
}
