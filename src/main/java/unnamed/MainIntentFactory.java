package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the main intent: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class MainIntentFactory extends UnboundFactory {
  public final InjectProvider keyKeeper;

  public MainIntentFactory(InjectProvider keyKeeper) {
    this.keyKeeper = keyKeeper;
  }
}
