package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the host lookup: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class HostLookupFactory extends UnboundFactory {
  public final InjectProvider sharedContext;
  public final InjectProvider hostResolver;

  public HostLookupFactory(InjectProvider sharedContext, InjectProvider hostResolver) {
    this.sharedContext = sharedContext;
    this.hostResolver = hostResolver;
  }
}
