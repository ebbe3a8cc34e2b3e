package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the navigation manager: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class NavigationManagerFactory extends UnboundFactory {
  public final InjectProvider queueQuota;
  public final InjectProvider navigationListener;
  public final InjectProvider baseConfig;
  public final InjectProvider defaults;
  public final InjectProvider environment;
  public final InjectProvider activityContext;
  public final InjectProvider activeAccount;
  public final InjectProvider queueLimiter;

  public NavigationManagerFactory(InjectProvider queueQuota, InjectProvider navigationListener, InjectProvider baseConfig, InjectProvider defaults, InjectProvider environment, InjectProvider activityContext, InjectProvider activeAccount, InjectProvider queueLimiter) {
    this.queueQuota = queueQuota;
    this.navigationListener = navigationListener;
    this.baseConfig = baseConfig;
    this.defaults = defaults;
    this.environment = environment;
    this.activityContext = activityContext;
    this.activeAccount = activeAccount;
    this.queueLimiter = queueLimiter;
  }
}
