package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the main intent handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class MainIntentHandlerFactory extends UnboundFactory {
  public final InjectProvider mainIntentMap;
  public final MainActivityBinding mainActivityBinding;
  public final InjectProvider activitySource;

  public MainIntentHandlerFactory(InjectProvider mainIntentMap, MainActivityBinding mainActivityBinding, InjectProvider activitySource) {
    this.mainIntentMap = mainIntentMap;
    this.mainActivityBinding = mainActivityBinding;
    this.activitySource = activitySource;
  }
}
