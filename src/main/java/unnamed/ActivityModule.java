/*
 * Activity-level component that creates new holder objects bound to its app component and to
 * itself, and serves a lifecycle handle from a provider made once in the constructor.
 */
package unnamed;

public final class ActivityModule extends BaseTooltipAnimator {
  final InjectProvider lazyValue;

  private final AppComponent appComponent;

  private final ActivityModule self = this;

  public ActivityModule(AppComponent appComponent) {
    this.appComponent = appComponent;
    this.lazyValue = SingletonProvider.provider(ActivityScopeHolder.INSTANCE);
  }

  @Override
  public final ComponentDeps componentDeps() {
    return new ComponentDeps(appComponent, self);
  }

  @Override
  public final LifecycleHandle lifecycleHandle() {
    // The result is cast, so a provider that yields another type throws ClassCastException.
    return (LifecycleHandle) lazyValue.get();
  }

  @Override
  public final ActivityHolder3 activityHolder() {
    return new ActivityHolder3(appComponent, self);
  }
}
