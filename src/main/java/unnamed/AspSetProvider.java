package unnamed;

/**
 * Each get() wraps the single Shutdownable from aspProvider in a new SingletonClassSet.
 */
public final class AspSetProvider implements Provider2 {
  private final InjectableProvider module;
  private final InjectableProvider aspProvider;

  public AspSetProvider(InjectableProvider module, InjectableProvider aspProvider) {
    this.module = module;
    this.aspProvider = aspProvider;
  }

  @Override
  public final Object get() {
    InjectableProvider provider = ((AppComponents2) this.module).provider;
    Shutdownable asp = (Shutdownable) aspProvider.get();
    return new SingletonClassSet(asp);
  }
}
