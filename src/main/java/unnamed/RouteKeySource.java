/*
 * Abstract source that hands a RouteKey to its callers.
 */
package unnamed;

public abstract class RouteKeySource {
    public abstract RouteKey getRouteKey();
}
