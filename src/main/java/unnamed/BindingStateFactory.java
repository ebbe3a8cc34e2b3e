package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the binding state: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class BindingStateFactory extends UnboundFactory {
  public final InjectProvider bindingHost;
  public final InjectProvider bindingZone;
  public final InjectProvider bindingCallback;

  public BindingStateFactory(InjectProvider bindingHost, InjectProvider bindingZone, InjectProvider bindingCallback) {
    this.bindingHost = bindingHost;
    this.bindingZone = bindingZone;
    this.bindingCallback = bindingCallback;
  }
}
