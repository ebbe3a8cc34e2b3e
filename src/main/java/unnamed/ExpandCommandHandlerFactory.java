package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the expand command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ExpandCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider keyReader;

  public ExpandCommandHandlerFactory(InjectProvider keyReader) {
    this.keyReader = keyReader;
  }
}
