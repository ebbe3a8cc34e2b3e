package unnamed;

/**
 * Callback receiving the MediaRouteInfo of a route that changed.
 */
public interface RouteChangeListener {
    public void onRouteChanged(MediaRouteInfo route);
}
