package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the playback requester: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityPlaybackRequesterFactory extends UnboundFactory {
  public final InjectProvider requestScheduler;
  public final InjectProvider bindingConfig;
  public final InjectProvider errorKeeper;
  public final InjectProvider requestExecutor;
  public final InjectProvider inputManager;

  public ActivityPlaybackRequesterFactory(InjectProvider requestScheduler, InjectProvider bindingConfig, InjectProvider errorKeeper, InjectProvider requestExecutor, InjectProvider inputManager) {
    this.requestScheduler = requestScheduler;
    this.bindingConfig = bindingConfig;
    this.errorKeeper = errorKeeper;
    this.requestExecutor = requestExecutor;
    this.inputManager = inputManager;
  }
}
