package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the sign in coordinator: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SignInCoordinatorFactory extends UnboundFactory {
  public final InjectProvider signInFlowFactory;
  public final InjectProvider hostDelegate;
  public final InjectProvider globalTracker;

  public SignInCoordinatorFactory(InjectProvider signInFlowFactory, InjectProvider hostDelegate, InjectProvider globalTracker) {
    this.signInFlowFactory = signInFlowFactory;
    this.hostDelegate = hostDelegate;
    this.globalTracker = globalTracker;
  }
}
