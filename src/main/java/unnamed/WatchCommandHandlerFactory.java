package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the watch command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class WatchCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider watchSessionFactory;
  public final InjectProvider watchNextLoader;
  public final InjectProvider sharedContext;
  public final InjectProvider mediaQueue;

  public WatchCommandHandlerFactory(InjectProvider watchSessionFactory, InjectProvider watchNextLoader, InjectProvider sharedContext, InjectProvider mediaQueue) {
    this.watchSessionFactory = watchSessionFactory;
    this.watchNextLoader = watchNextLoader;
    this.sharedContext = sharedContext;
    this.mediaQueue = mediaQueue;
  }
}
