package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the fragment navigator: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FragmentNavigatorFactory extends UnboundFactory {
  public final InjectProvider fragmentManager;
  public final InjectProvider globalScheduler;

  public FragmentNavigatorFactory(InjectProvider fragmentManager, InjectProvider globalScheduler) {
    this.fragmentManager = fragmentManager;
    this.globalScheduler = globalScheduler;
  }
}
