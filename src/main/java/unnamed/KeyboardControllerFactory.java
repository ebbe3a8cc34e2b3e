package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the keyboard controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class KeyboardControllerFactory extends UnboundFactory {
  public final InjectProvider activityContext;

  public KeyboardControllerFactory(InjectProvider activityContext) {
    this.activityContext = activityContext;
  }
}
