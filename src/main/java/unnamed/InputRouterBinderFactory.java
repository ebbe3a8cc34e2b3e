package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the input router binder: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InputRouterBinderFactory extends UnboundFactory {
  public final InjectProvider injector;
  public final InjectProvider inputRouter;

  public InputRouterBinderFactory(InjectProvider injector, InjectProvider inputRouter) {
    this.injector = injector;
    this.inputRouter = inputRouter;
  }
}
