package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account watcher bridge: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountWatcherBridgeFactory extends UnboundFactory {
  public final InjectProvider accountWatcher;
  public final InjectProvider accountWatcherSource;
  public final InjectProvider deviceState;
  public final InjectProvider layoutCache;
  public final InjectProvider errorCollector;

  public AccountWatcherBridgeFactory(InjectProvider accountWatcher, InjectProvider accountWatcherSource, InjectProvider deviceState, InjectProvider layoutCache, InjectProvider errorCollector) {
    this.accountWatcher = accountWatcher;
    this.accountWatcherSource = accountWatcherSource;
    this.deviceState = deviceState;
    this.layoutCache = layoutCache;
    this.errorCollector = errorCollector;
  }
}
