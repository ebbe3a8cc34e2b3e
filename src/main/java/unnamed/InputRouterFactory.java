package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the input router: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InputRouterFactory extends UnboundFactory {
  public final InjectProvider injector;
  public final InjectProvider sharedContext;
  public final InjectProvider inputControllerDelegate;
  public final InjectProvider inputQueue;

  public InputRouterFactory(InjectProvider injector, InjectProvider sharedContext, InjectProvider inputControllerDelegate, InjectProvider inputQueue) {
    this.injector = injector;
    this.sharedContext = sharedContext;
    this.inputControllerDelegate = inputControllerDelegate;
    this.inputQueue = inputQueue;
  }
}
