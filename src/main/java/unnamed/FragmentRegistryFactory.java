package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the fragment registry: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FragmentRegistryFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider mainFragmentMap;

  public FragmentRegistryFactory(InjectProvider activitySource, InjectProvider mainFragmentMap) {
    this.activitySource = activitySource;
    this.mainFragmentMap = mainFragmentMap;
  }
}
