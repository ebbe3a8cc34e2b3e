package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the theme: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ThemeFactory extends UnboundFactory {
  public final InjectProvider activityContextProvider;

  public ThemeFactory(InjectProvider activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }
}
