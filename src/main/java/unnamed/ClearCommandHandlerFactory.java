package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the clear command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ClearCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider clearOptions;

  public ClearCommandHandlerFactory(InjectProvider clearOptions) {
    this.clearOptions = clearOptions;
  }
}
