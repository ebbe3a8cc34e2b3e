package unnamed;

/**
 * The dependency component of an injected player overlay view (InjectedOverlayView): the app graph
 * and the screen activity's bindings the view's fields are read from. Inferred from
 * InjectedOverlayView, which reads {@link #activityModule} and {@link #appComponent}.
 */
public final class OverlayViewComponent extends ViewComponent {
    public final ServiceGraph appComponent;
    public final ScreenActivityBindings activityModule;

    public OverlayViewComponent(ServiceGraph appComponent, ScreenActivityBindings activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }
}
