package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the binding validator: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class BindingValidatorFactory extends UnboundFactory {
  public final InjectProvider bindingHost;
  public final InjectProvider bindingZone;
  public final InjectProvider bindingCallback;

  public BindingValidatorFactory(InjectProvider bindingHost, InjectProvider bindingZone, InjectProvider bindingCallback) {
    this.bindingHost = bindingHost;
    this.bindingZone = bindingZone;
    this.bindingCallback = bindingCallback;
  }
}
