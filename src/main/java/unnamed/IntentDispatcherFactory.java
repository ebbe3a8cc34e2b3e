package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the intent dispatcher: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class IntentDispatcherFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider intentHandler;
  public final InjectProvider pairWithTvIntentHandler;
  public final InjectProvider mainIntentHandler;
  public final InjectProvider clientRegistry;
  public final InjectProvider bindingState;
  public final InjectProvider deepLinkResolver;

  public IntentDispatcherFactory(InjectProvider activitySource, InjectProvider intentHandler, InjectProvider pairWithTvIntentHandler, InjectProvider mainIntentHandler, InjectProvider clientRegistry, InjectProvider bindingState, InjectProvider deepLinkResolver) {
    this.activitySource = activitySource;
    this.intentHandler = intentHandler;
    this.pairWithTvIntentHandler = pairWithTvIntentHandler;
    this.mainIntentHandler = mainIntentHandler;
    this.clientRegistry = clientRegistry;
    this.bindingState = bindingState;
    this.deepLinkResolver = deepLinkResolver;
  }
}
