package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the play command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class PlayCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider playbackRequester;
  public final InjectProvider sharedContext;
  public final InjectProvider watchNextLoaderFactory;
  public final InjectProvider mediaQueue;

  public PlayCommandHandlerFactory(InjectProvider playbackRequester, InjectProvider sharedContext, InjectProvider watchNextLoaderFactory, InjectProvider mediaQueue) {
    this.playbackRequester = playbackRequester;
    this.sharedContext = sharedContext;
    this.watchNextLoaderFactory = watchNextLoaderFactory;
    this.mediaQueue = mediaQueue;
  }
}
