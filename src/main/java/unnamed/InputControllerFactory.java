package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the input controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InputControllerFactory extends UnboundFactory {
  public final InjectProvider injector;
  public final InjectProvider inputLoaderProvider;
  public final InjectProvider inputRouterProvider;
  public final InjectProvider sharedContext;
  public final InjectProvider errorObserver;

  public InputControllerFactory(InjectProvider injector, InjectProvider inputLoaderProvider, InjectProvider inputRouterProvider, InjectProvider sharedContext, InjectProvider errorObserver) {
    this.injector = injector;
    this.inputLoaderProvider = inputLoaderProvider;
    this.inputRouterProvider = inputRouterProvider;
    this.sharedContext = sharedContext;
    this.errorObserver = errorObserver;
  }
}
