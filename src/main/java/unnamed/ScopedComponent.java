/*
 * Scope under an account component that creates tab-fragment contexts and fragment scopes, each
 * given the app component, the parent and this instance, and serves a lifecycle handle from a
 * provider made once at construction.
 */
package unnamed;

public final class ScopedComponent extends AbstractCompositeSelectionListener {
  final InjectProvider lazyValue;

  private final AppComponent appComponent;

  private final AccountComponent3 moduleParent;

  private final ScopedComponent self = this;

  public ScopedComponent(AppComponent appComponent, AccountComponent3 moduleParent) {
    this.appComponent = appComponent;
    this.moduleParent = moduleParent;
    this.lazyValue = SingletonProvider.provider(ProviderHolder11.PROVIDER);
  }

  @Override
  public final LifecycleHandle lifecycleHandle() {
    // The result is cast, so a provider that yields another type throws ClassCastException.
    return (LifecycleHandle) lazyValue.get();
  }

  @Override
  public final TabFragmentContext tabFragmentContext() {
    return new TabFragmentContext(appComponent, moduleParent, self);
  }

  @Override
  public final FragmentScope fragmentScope() {
    return new FragmentScope(appComponent, moduleParent, self);
  }
}
