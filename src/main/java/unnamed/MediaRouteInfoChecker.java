/*
 * Only null-checks the route: getClass throws NullPointerException on null.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public final class MediaRouteInfoChecker {
    public MediaRouteInfoChecker(final MediaRouter.RouteInfo mediaRouteInfo) {
        mediaRouteInfo.getClass();
    }
}
