package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the intent router: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class IntentRouterFactory extends UnboundFactory {
  public final InjectProvider intentDispatcherFactory;
  public final InjectProvider absentOptions;

  public IntentRouterFactory(InjectProvider intentDispatcherFactory, InjectProvider absentOptions) {
    this.intentDispatcherFactory = intentDispatcherFactory;
    this.absentOptions = absentOptions;
  }
}
