package unnamed;

/**
 * The activity graph's factory of account removal listeners, which take assisted inputs at creation:
 * it holds the providers ActivityBindings gives it; AccountRemovalListenerFactoryImpl hands it out.
 */
public final class AccountRemovalListenerFactory {
  public final InjectProvider accountQuery;
  public final InjectProvider accountEventBus;
  public final InjectProvider queryExecutor;

  public AccountRemovalListenerFactory(InjectProvider accountQuery, InjectProvider accountEventBus, InjectProvider queryExecutor) {
    this.accountQuery = accountQuery;
    this.accountEventBus = accountEventBus;
    this.queryExecutor = queryExecutor;
  }
}
