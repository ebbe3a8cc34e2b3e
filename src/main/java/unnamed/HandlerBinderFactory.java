package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the handler binder: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class HandlerBinderFactory extends UnboundFactory {
  public final InjectProvider handlerRegistry;
  public final InjectProvider hostDelegate;

  public HandlerBinderFactory(InjectProvider handlerRegistry, InjectProvider hostDelegate) {
    this.handlerRegistry = handlerRegistry;
    this.hostDelegate = hostDelegate;
  }
}
