package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the injection helper: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InjectionHelperFactory extends UnboundFactory {
  public final InjectProvider fragmentInjectorBinder;
  public final InjectProvider viewBinder;

  public InjectionHelperFactory(InjectProvider fragmentInjectorBinder, InjectProvider viewBinder) {
    this.fragmentInjectorBinder = fragmentInjectorBinder;
    this.viewBinder = viewBinder;
  }
}
