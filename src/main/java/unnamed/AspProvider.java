package unnamed;

/**
 * Each get() wraps aspProvider's Shutdownable in a new SingletonClassSet.
 */
public final class AspProvider implements Provider2 {
  private final InjectableProvider module;
  private final InjectableProvider aspProvider;

  public AspProvider(InjectableProvider module, InjectableProvider aspProvider) {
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
