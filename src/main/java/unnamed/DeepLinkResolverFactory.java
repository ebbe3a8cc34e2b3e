package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the deep link resolver: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class DeepLinkResolverFactory extends UnboundFactory {
  public final InjectProvider queryExecutor;

  public DeepLinkResolverFactory(InjectProvider queryExecutor) {
    this.queryExecutor = queryExecutor;
  }
}
