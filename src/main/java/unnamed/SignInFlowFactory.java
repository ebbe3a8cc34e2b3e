package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the sign in flow: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SignInFlowFactory extends UnboundFactory {
  public final InjectProvider globalTracker;
  public final InjectProvider accountManager;
  public final InjectProvider queueWorker;
  public final InjectProvider accountController;
  public final InjectProvider globalPrefs;
  public final InjectProvider accountSwitcher;
  public final InjectProvider inputPipeline;

  public SignInFlowFactory(InjectProvider globalTracker, InjectProvider accountManager, InjectProvider queueWorker, InjectProvider accountController, InjectProvider globalPrefs, InjectProvider accountSwitcher, InjectProvider inputPipeline) {
    this.globalTracker = globalTracker;
    this.accountManager = accountManager;
    this.queueWorker = queueWorker;
    this.accountController = accountController;
    this.globalPrefs = globalPrefs;
    this.accountSwitcher = accountSwitcher;
    this.inputPipeline = inputPipeline;
  }
}
