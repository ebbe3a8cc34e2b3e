package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the fragment injector callbacks: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FragmentInjectorCallbacksFactory extends UnboundFactory {
  public final InjectProvider fragmentInjector;

  public FragmentInjectorCallbacksFactory(InjectProvider fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }
}
