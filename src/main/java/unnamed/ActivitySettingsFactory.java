package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the settings: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivitySettingsFactory extends UnboundFactory {
  public final InjectProvider settingsStore;
  public final InjectProvider scopedContextProvider;

  public ActivitySettingsFactory(InjectProvider settingsStore, InjectProvider scopedContextProvider) {
    this.settingsStore = settingsStore;
    this.scopedContextProvider = scopedContextProvider;
  }
}
