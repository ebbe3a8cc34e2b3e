package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the scoped context: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ScopedContextFactory extends UnboundFactory {
  public final InjectProvider sharedContext;

  public ScopedContextFactory(InjectProvider sharedContext) {
    this.sharedContext = sharedContext;
  }
}
