package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the watch next loader: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityWatchNextLoaderFactory extends UnboundFactory {
  public final InjectProvider jobZone;
  public final InjectProvider hostOptions;

  public ActivityWatchNextLoaderFactory(InjectProvider jobZone, InjectProvider hostOptions) {
    this.jobZone = jobZone;
    this.hostOptions = hostOptions;
  }
}
