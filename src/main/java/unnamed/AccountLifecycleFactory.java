package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account lifecycle: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountLifecycleFactory extends UnboundFactory {
  public final InjectProvider accountController;
  public final InjectProvider globalPrefs;
  public final InjectProvider errorKeeper;
  public final InjectProvider inputManager;
  public final InjectProvider transferManager;
  public final InjectProvider metricsReporter;
  public final InjectProvider bindingValidator;
  public final InjectProvider queryExecutor;
  public final InjectProvider jsonParser;
  public final InjectProvider accountChangeListeners;
  public final InjectProvider accountRemovalListeners;

  public AccountLifecycleFactory(InjectProvider accountController, InjectProvider globalPrefs, InjectProvider errorKeeper, InjectProvider inputManager, InjectProvider transferManager, InjectProvider metricsReporter, InjectProvider bindingValidator, InjectProvider queryExecutor, InjectProvider jsonParser, InjectProvider accountChangeListeners, InjectProvider accountRemovalListeners) {
    this.accountController = accountController;
    this.globalPrefs = globalPrefs;
    this.errorKeeper = errorKeeper;
    this.inputManager = inputManager;
    this.transferManager = transferManager;
    this.metricsReporter = metricsReporter;
    this.bindingValidator = bindingValidator;
    this.queryExecutor = queryExecutor;
    this.jsonParser = jsonParser;
    this.accountChangeListeners = accountChangeListeners;
    this.accountRemovalListeners = accountRemovalListeners;
  }
}
