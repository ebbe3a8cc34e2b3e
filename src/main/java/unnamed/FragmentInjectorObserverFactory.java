package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the fragment injector observer: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FragmentInjectorObserverFactory extends UnboundFactory {
  public final InjectProvider fragmentInjector;

  public FragmentInjectorObserverFactory(InjectProvider fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }
}
