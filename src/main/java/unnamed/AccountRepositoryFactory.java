package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account repository: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountRepositoryFactory extends UnboundFactory {
  public final InjectProvider globalHandler;

  public AccountRepositoryFactory(InjectProvider globalHandler) {
    this.globalHandler = globalHandler;
  }
}
