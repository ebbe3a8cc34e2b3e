package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account switcher: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountSwitcherFactory extends UnboundFactory {
  public final InjectProvider activityProvider;
  public final InjectProvider appOptions;
  public final InjectProvider queueDispatcher;
  public final InjectProvider viewState;
  public final InjectProvider optionalJobExecutor;
  public final InjectProvider globalQueue;

  public AccountSwitcherFactory(InjectProvider activityProvider, InjectProvider appOptions, InjectProvider queueDispatcher, InjectProvider viewState, InjectProvider optionalJobExecutor, InjectProvider globalQueue) {
    this.activityProvider = activityProvider;
    this.appOptions = appOptions;
    this.queueDispatcher = queueDispatcher;
    this.viewState = viewState;
    this.optionalJobExecutor = optionalJobExecutor;
    this.globalQueue = globalQueue;
  }
}
