package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the command input bridge: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class CommandInputBridgeFactory extends UnboundFactory {
  public final InjectProvider inputControllerSource;
  public final InjectProvider inputMode;
  public final InjectProvider actionRelay;
  public final InjectProvider inputRouterBinder;

  public CommandInputBridgeFactory(InjectProvider inputControllerSource, InjectProvider inputMode, InjectProvider actionRelay, InjectProvider inputRouterBinder) {
    this.inputControllerSource = inputControllerSource;
    this.inputMode = inputMode;
    this.actionRelay = actionRelay;
    this.inputRouterBinder = inputRouterBinder;
  }
}
