package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the sign in manager: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SignInManagerFactory extends UnboundFactory {
  public final InjectProvider signInCoordinator;
  public final InjectProvider signInState;
  public final InjectProvider signInCache;

  public SignInManagerFactory(InjectProvider signInCoordinator, InjectProvider signInState, InjectProvider signInCache) {
    this.signInCoordinator = signInCoordinator;
    this.signInState = signInState;
    this.signInCache = signInCache;
  }
}
