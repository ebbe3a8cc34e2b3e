package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the media route: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class MediaRouteFactory extends UnboundFactory {
  public final InjectProvider mediaRouter;

  public MediaRouteFactory(InjectProvider mediaRouter) {
    this.mediaRouter = mediaRouter;
  }
}
