package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the guide controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityGuideControllerFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider accountPreferences;
  public final InjectProvider guideLoader;
  public final InjectProvider playbackController;

  public ActivityGuideControllerFactory(InjectProvider activitySource, InjectProvider accountPreferences, InjectProvider guideLoader, InjectProvider playbackController) {
    this.activitySource = activitySource;
    this.accountPreferences = accountPreferences;
    this.guideLoader = guideLoader;
    this.playbackController = playbackController;
  }
}
