/*
 * Resolves a requested device id to a Cast device. It walks the screen manager's routes, skips
 * those CastRouteFilter excludes, stops at the first whose route id matches, and converts that
 * route with RouteCastDeviceFunction. The result is an Optional that is empty when no route
 * matches or when the conversion finds no device.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import j$.util.Optional;

import java.util.Iterator;
import java.util.function.Supplier;

public final class CastRouteSupplier implements Supplier {
    public final MdxConnectCommandResolver resolver;
    public final CastDeviceRequest routeRequest;

    public CastRouteSupplier(MdxConnectCommandResolver mdxConnectCommandResolver, CastDeviceRequest request) {
        this.resolver = mdxConnectCommandResolver;
        this.routeRequest = request;
    }

    @Override
    public final Object get() {
        MdxConnectCommandResolver framework = this.resolver;
        CastRouteFilter mediaRouter = framework.screenManager;
        String deviceId = this.routeRequest.deviceId;

        RouteCastDeviceFunction caster = new RouteCastDeviceFunction(framework);

        MediaRouter.RouteInfo firstCandidate;
        RouteIndex screenRegistry = mediaRouter.index;

        Iterator iterator = mediaRouter.getRoutes(false, false).iterator();
        Optional candidate;
        // A route is chosen only when isExcluded is false and matchesRoute is true. Running out of
        // routes leaves candidate empty.
        while (true) {
            boolean isNext = iterator.hasNext();

            if (!isNext) {
                candidate = Optional.empty();
                break;
            }

            firstCandidate = (MediaRouter.RouteInfo) iterator.next();

            boolean isExcluded = CastRouteFilter.isExcluded(firstCandidate);
            if (!isExcluded) {
                String str = firstCandidate.routeId;

                boolean matches = CastRouteFilter.matchesRoute(deviceId, str);
                if (matches) {
                    candidate = Optional.of(firstCandidate);
                    break;
                }
            }

        }

        Optional optCastDeviceTag;

        boolean isCandidateFound = candidate.isPresent();
        if (isCandidateFound) {
            Object routeInfo = candidate.get();
            // The function already returns an Optional, so its result is returned without being
            // wrapped again.
            optCastDeviceTag = (Optional) caster.apply(routeInfo);
        } else {
            optCastDeviceTag = candidate;
        }
        return optCastDeviceTag;
    }
}
