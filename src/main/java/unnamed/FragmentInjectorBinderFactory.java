package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the fragment injector binder: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FragmentInjectorBinderFactory extends UnboundFactory {
  public final InjectProvider fragmentInjector;

  public FragmentInjectorBinderFactory(InjectProvider fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }
}
