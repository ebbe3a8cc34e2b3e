package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

/**
 * Owner of a media route selection that DeferredRouteOperation applies later. The route is applied
 * while holding {@link #lock}, so it is atomic with other code synchronized on the same lock.
 */
public abstract class RouteOwner {
    public final Object lock = new Object();

    /** Applies the route selection for the given selector and index. */
    public abstract void applyRoute(MediaRouteSelector selector, int index);
}
