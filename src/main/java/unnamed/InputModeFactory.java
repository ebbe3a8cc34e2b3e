package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the input mode: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InputModeFactory extends UnboundFactory {
  public final InjectProvider actionWriter;

  public InputModeFactory(InjectProvider actionWriter) {
    this.actionWriter = actionWriter;
  }
}
