package unnamed;

/**
 * Returns a new route chooser dialog fragment on each call.
 */
final class RouteDialogFactory extends RouteDialogFactoryBase {
    @Override
    public final RouteChooserDialogBase createRouteFragment() {
        return new RouteChooserDialogFragment();
    }

    public RouteDialogFactory() {
        super(0);
    }
}
