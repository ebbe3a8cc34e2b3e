package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the fragment injector: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class FragmentInjectorFactory extends UnboundFactory {
  public final FragmentComponentSource componentSource;

  public FragmentInjectorFactory(FragmentComponentSource componentSource) {
    this.componentSource = componentSource;
  }
}
