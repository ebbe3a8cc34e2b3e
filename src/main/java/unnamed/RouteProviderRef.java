/*
 * Holds the route provider; this reference is handed to the service's discovery calls and used by
 * PublishRoutesTask.
 */
package unnamed;

public final class RouteProviderRef {
    public final MdxMediaRouteProvider mdxRouteProvider;

    public RouteProviderRef(MdxMediaRouteProvider mdxRouteProvider) {
        this.mdxRouteProvider = mdxRouteProvider;
    }
}
