package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the playback controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityPlaybackControllerFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider activityContext;
  public final InjectProvider commandContext;
  public final InjectProvider accountController;
  public final InjectProvider globalTracker;
  public final InjectProvider requestJournal;
  public final InjectProvider globalPrefs;
  public final InjectProvider globalHandler;
  public final InjectProvider accountPreferences;
  public final InjectProvider mediaRoute;
  public final InjectProvider playbackTracker;

  public ActivityPlaybackControllerFactory(InjectProvider activitySource, InjectProvider activityContext, InjectProvider commandContext, InjectProvider accountController, InjectProvider globalTracker, InjectProvider requestJournal, InjectProvider globalPrefs, InjectProvider globalHandler, InjectProvider accountPreferences, InjectProvider mediaRoute, InjectProvider playbackTracker) {
    this.activitySource = activitySource;
    this.activityContext = activityContext;
    this.commandContext = commandContext;
    this.accountController = accountController;
    this.globalTracker = globalTracker;
    this.requestJournal = requestJournal;
    this.globalPrefs = globalPrefs;
    this.globalHandler = globalHandler;
    this.accountPreferences = accountPreferences;
    this.mediaRoute = mediaRoute;
    this.playbackTracker = playbackTracker;
  }
}
