package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the input loader: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InputLoaderFactory extends UnboundFactory {
  public final InjectProvider inputLoader;

  public InputLoaderFactory(InjectProvider inputLoader) {
    this.inputLoader = inputLoader;
  }
}
