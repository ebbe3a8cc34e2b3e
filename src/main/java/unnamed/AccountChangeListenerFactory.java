package unnamed;

/**
 * The activity graph's factory of account change listeners, which take assisted inputs at creation:
 * it holds the providers ActivityBindings gives it; AccountChangeListenerFactoryImpl hands it out.
 */
public final class AccountChangeListenerFactory {
  public final InjectProvider accountQuery;
  public final InjectProvider accountEventBus;
  public final InjectProvider queryExecutor;

  public AccountChangeListenerFactory(InjectProvider accountQuery, InjectProvider accountEventBus, InjectProvider queryExecutor) {
    this.accountQuery = accountQuery;
    this.accountEventBus = accountEventBus;
    this.queryExecutor = queryExecutor;
  }
}
