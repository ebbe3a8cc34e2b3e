package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the fragment lifecycle: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FragmentLifecycleFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider emptyMap;

  public FragmentLifecycleFactory(InjectProvider activitySource, InjectProvider emptyMap) {
    this.activitySource = activitySource;
    this.emptyMap = emptyMap;
  }
}
