package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the account settings: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class AccountSettingsFactory extends UnboundFactory {
  public final InjectProvider requestJournal;
  public final InjectProvider optionalLazyKeyJournal;
  public final InjectProvider globalTracker;
  public final InjectProvider featureFlags;

  public AccountSettingsFactory(InjectProvider requestJournal, InjectProvider optionalLazyKeyJournal, InjectProvider globalTracker, InjectProvider featureFlags) {
    this.requestJournal = requestJournal;
    this.optionalLazyKeyJournal = optionalLazyKeyJournal;
    this.globalTracker = globalTracker;
    this.featureFlags = featureFlags;
  }
}
