/*
 * Activity-level view component that keeps the application graph and activity bindings and, at
 * construction, builds a ClickableSpanFactoryProvider from the activity's context provider.
 */
package unnamed;

public final class ActivityViewModule extends ViewComponent {
  public final ServiceGraph appComponent;
  public final ActivityBindings activityModule;
  public final InjectProvider clickableSpanFactory;

  public ActivityViewModule(ServiceGraph appComponent, ActivityBindings activityModule) {
    super();
    this.appComponent = appComponent;
    this.activityModule = activityModule;
    InjectProvider context = activityModule.context;
    this.clickableSpanFactory = new ClickableSpanFactoryProvider(context);
  }
}
