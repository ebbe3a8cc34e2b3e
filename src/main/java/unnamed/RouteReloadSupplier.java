/*
 * Supplier that reloads routes from the filter and searches them for the stored id.
 */
package unnamed;

import java.util.function.Supplier;

public final class RouteReloadSupplier implements Supplier {
    public final CastRouteFilter resolver;
    public final boolean forceRefresh;
    public final String id;

    public RouteReloadSupplier(CastRouteFilter resolver, boolean forceRefresh, String id) {
        this.resolver = resolver;
        this.forceRefresh = forceRefresh;
        this.id = id;
    }

    @Override
    public final Object get() {
        // loadRoutes is always called with both flags false. forceRefresh only affects the
        // matching step, not the reload.
        return CastRouteFilter.findMatchingRoute(this.resolver.loadRoutes(false, false), this.forceRefresh, this.id);
    }
}
