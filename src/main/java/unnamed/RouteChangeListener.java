/*
 * Callback for a single MediaRouter route change; it receives the affected route.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public interface RouteChangeListener {
    public void onRouteChanged(MediaRouter.RouteInfo route);
}
