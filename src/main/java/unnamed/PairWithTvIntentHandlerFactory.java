package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the pair with tv intent handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class PairWithTvIntentHandlerFactory extends UnboundFactory {
  public final InjectProvider pairWithTvIntentMap;
  public final PairWithTvBinding pairWithTvBinding;
  public final InjectProvider activitySource;

  public PairWithTvIntentHandlerFactory(InjectProvider pairWithTvIntentMap, PairWithTvBinding pairWithTvBinding, InjectProvider activitySource) {
    this.pairWithTvIntentMap = pairWithTvIntentMap;
    this.pairWithTvBinding = pairWithTvBinding;
    this.activitySource = activitySource;
  }
}
