package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the view injector binder: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ViewInjectorBinderFactory extends UnboundFactory {
  public final InjectProvider viewInjector;

  public ViewInjectorBinderFactory(InjectProvider viewInjector) {
    this.viewInjector = viewInjector;
  }
}
