package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the input session: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InputSessionFactory extends UnboundFactory {
  public final InjectProvider injector;
  public final InjectProvider inputControllerDelegate;

  public InputSessionFactory(InjectProvider injector, InjectProvider inputControllerDelegate) {
    this.injector = injector;
    this.inputControllerDelegate = inputControllerDelegate;
  }
}
