package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the handler lookup: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class HandlerLookupFactory extends UnboundFactory {
  public final InjectProvider handlerRegistry;
  public final InjectProvider hostDelegate;

  public HandlerLookupFactory(InjectProvider handlerRegistry, InjectProvider hostDelegate) {
    this.handlerRegistry = handlerRegistry;
    this.hostDelegate = hostDelegate;
  }
}
