package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account preferences: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountPreferencesFactory extends UnboundFactory {
  public final InjectProvider globalHandler;
  public final InjectProvider accountOptions;

  public AccountPreferencesFactory(InjectProvider globalHandler, InjectProvider accountOptions) {
    this.globalHandler = globalHandler;
    this.accountOptions = accountOptions;
  }
}
