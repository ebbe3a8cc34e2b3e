package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the menu controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class MenuControllerFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider accountController;
  public final InjectProvider globalTracker;
  public final InjectProvider globalPrefs;
  public final InjectProvider activityContext;
  public final InjectProvider errorKeeper;

  public MenuControllerFactory(InjectProvider activitySource, InjectProvider accountController, InjectProvider globalTracker, InjectProvider globalPrefs, InjectProvider activityContext, InjectProvider errorKeeper) {
    this.activitySource = activitySource;
    this.accountController = accountController;
    this.globalTracker = globalTracker;
    this.globalPrefs = globalPrefs;
    this.activityContext = activityContext;
    this.errorKeeper = errorKeeper;
  }
}
