package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account manager: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountManagerFactory extends UnboundFactory {
  public final InjectProvider hostDelegate;
  public final InjectProvider accountNotifier;
  public final AccountConfig accountConfig;
  public final InjectProvider signInState;
  public final InjectProvider accountRepository;
  public final InjectProvider keyFilter;
  public final InjectProvider accountQuery;
  public final InjectProvider globalHandler;

  public AccountManagerFactory(InjectProvider hostDelegate, InjectProvider accountNotifier, AccountConfig accountConfig, InjectProvider signInState, InjectProvider accountRepository, InjectProvider keyFilter, InjectProvider accountQuery, InjectProvider globalHandler) {
    this.hostDelegate = hostDelegate;
    this.accountNotifier = accountNotifier;
    this.accountConfig = accountConfig;
    this.signInState = signInState;
    this.accountRepository = accountRepository;
    this.keyFilter = keyFilter;
    this.accountQuery = accountQuery;
    this.globalHandler = globalHandler;
  }
}
