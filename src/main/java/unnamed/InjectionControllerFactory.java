package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the injection controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class InjectionControllerFactory extends UnboundFactory {
  public final InjectProvider fragmentInjectorBinder;
  public final InjectProvider viewInjectorBinder;
  public final InjectProvider globalScheduler;

  public InjectionControllerFactory(InjectProvider fragmentInjectorBinder, InjectProvider viewInjectorBinder, InjectProvider globalScheduler) {
    this.fragmentInjectorBinder = fragmentInjectorBinder;
    this.viewInjectorBinder = viewInjectorBinder;
    this.globalScheduler = globalScheduler;
  }
}
