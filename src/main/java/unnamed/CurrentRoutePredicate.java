/*
 * Filters route items by comparing device identity against the route an MdxRouteTracker holds. The
 * tracker's currentRoute is read at each test rather than captured once, so a later change to it
 * changes the outcome. The combinators only delegate, so composed predicates still call this test.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class CurrentRoutePredicate implements Predicate {
    public final MdxRouteTracker tracker;

    public CurrentRoutePredicate(MdxRouteTracker mdxRouteTracker) {
        this.tracker = mdxRouteTracker;
    }

    /**
     * and, negate and or pass through to the j$ Predicate helper defaults, which call back into
     * test.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    // Accepts routes whose device differs from the tracker's current route.
    @Override
    public final boolean test(Object obj) {
        MdxRouteTracker mdxRouteTracker = this.tracker;
        MediaRouter.RouteInfo mediaRouteInfo = ((RouteItem) obj).routeInfo;
        RouteItem routeItem = mdxRouteTracker.currentRoute;
        return !(RouteIdentity.getDeviceId(mediaRouteInfo).equals(RouteIdentity.getDeviceId(routeItem.routeInfo)));
    }
}
