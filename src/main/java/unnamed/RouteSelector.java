package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * Receives the route a click on a route row selects.
 */
public interface RouteSelector {
    void onRouteChanged(MediaRouter.RouteInfo route);
}
