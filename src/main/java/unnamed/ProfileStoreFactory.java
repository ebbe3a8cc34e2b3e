package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the profile store: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ProfileStoreFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider accountControllerDelegate;
  public final InjectProvider globalPrefs;
  public final InjectProvider globalHandler;
  public final InjectProvider absentOptions;

  public ProfileStoreFactory(InjectProvider activitySource, InjectProvider accountControllerDelegate, InjectProvider globalPrefs, InjectProvider globalHandler, InjectProvider absentOptions) {
    this.activitySource = activitySource;
    this.accountControllerDelegate = accountControllerDelegate;
    this.globalPrefs = globalPrefs;
    this.globalHandler = globalHandler;
    this.absentOptions = absentOptions;
  }
}
