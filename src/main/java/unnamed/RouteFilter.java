/*
 * Predicate over MediaRouter routes, saying whether a route qualifies.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public interface RouteFilter
{

    public abstract boolean matches(MediaRouter.RouteInfo route);
}
