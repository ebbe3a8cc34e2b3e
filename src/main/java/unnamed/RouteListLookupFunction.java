/*
 * Function over a device list that finds a route matching the stored id. Only when that search
 * comes back empty does it reload the routes through the resolver and search again.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class RouteListLookupFunction implements FunctionCompat {
    public final CastRouteFilter resolver;
    public final boolean forceRefresh;
    public final String id;
    public final Context context;

    public RouteListLookupFunction(CastRouteFilter resolver, boolean forceRefresh, String id, Context context) {
        this.resolver = resolver;
        this.forceRefresh = forceRefresh;
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object apply(Object devices) {
        List deviceList = (List) devices;
        boolean forceRefresh = this.forceRefresh;
        String desiredRouteId = this.id;
        // The reload supplier is passed to or, so loadRoutes runs only when the first search finds
        // nothing.
        return CastRouteFilter.findMatchingRoute(deviceList, forceRefresh, desiredRouteId)
                .or(new RouteReloadSupplier(this.resolver, forceRefresh, desiredRouteId));
    }
}
