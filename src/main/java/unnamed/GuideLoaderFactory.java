package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the guide loader: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class GuideLoaderFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider accountPreferences;
  public final InjectProvider clientOptions;
  public final InjectProvider offlineCache;
  public final InjectProvider queryExecutor;
  public final InjectProvider playbackController;
  public final InjectProvider accountOptions;
  public final InjectProvider httpInterceptor;

  public GuideLoaderFactory(InjectProvider activitySource, InjectProvider accountPreferences, InjectProvider clientOptions, InjectProvider offlineCache, InjectProvider queryExecutor, InjectProvider playbackController, InjectProvider accountOptions, InjectProvider httpInterceptor) {
    this.activitySource = activitySource;
    this.accountPreferences = accountPreferences;
    this.clientOptions = clientOptions;
    this.offlineCache = offlineCache;
    this.queryExecutor = queryExecutor;
    this.playbackController = playbackController;
    this.accountOptions = accountOptions;
    this.httpInterceptor = httpInterceptor;
  }
}
