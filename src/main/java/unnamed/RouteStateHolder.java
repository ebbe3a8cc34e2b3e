/*
 * Abstract holder that exposes one MdxRouteStatus for a route.
 */
package unnamed;

public abstract class RouteStateHolder {
    public abstract MdxRouteStatus getRouteState();
}
