package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the sign in command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SignInCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider signInManager;
  public final InjectProvider keyRegistry;
  public final InjectProvider eventLogger;

  public SignInCommandHandlerFactory(InjectProvider signInManager, InjectProvider keyRegistry, InjectProvider eventLogger) {
    this.signInManager = signInManager;
    this.keyRegistry = keyRegistry;
    this.eventLogger = eventLogger;
  }
}
