package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the pair with tv intent: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class PairWithTvIntentFactory extends UnboundFactory {
  public final InjectProvider gestureZone;
  public final InjectProvider globalHandler;

  public PairWithTvIntentFactory(InjectProvider gestureZone, InjectProvider globalHandler) {
    this.gestureZone = gestureZone;
    this.globalHandler = globalHandler;
  }
}
