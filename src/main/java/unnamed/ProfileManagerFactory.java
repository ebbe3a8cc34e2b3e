package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the profile manager: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ProfileManagerFactory extends UnboundFactory {
  public final InjectProvider profileStore;
  public final InjectProvider absentOptions;

  public ProfileManagerFactory(InjectProvider profileStore, InjectProvider absentOptions) {
    this.profileStore = profileStore;
    this.absentOptions = absentOptions;
  }
}
