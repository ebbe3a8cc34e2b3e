package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountControllerFactory extends UnboundFactory {
  public final InjectProvider accountControllerDelegate;

  public AccountControllerFactory(InjectProvider accountControllerDelegate) {
    this.accountControllerDelegate = accountControllerDelegate;
  }
}
