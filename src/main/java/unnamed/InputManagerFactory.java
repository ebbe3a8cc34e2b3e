package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the input manager: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InputManagerFactory extends UnboundFactory {
  public final InjectProvider lazyHostLookup;
  public final InjectProvider injector;
  public final InjectProvider inputSessionFactory;

  public InputManagerFactory(InjectProvider lazyHostLookup, InjectProvider injector, InjectProvider inputSessionFactory) {
    this.lazyHostLookup = lazyHostLookup;
    this.injector = injector;
    this.inputSessionFactory = inputSessionFactory;
  }
}
