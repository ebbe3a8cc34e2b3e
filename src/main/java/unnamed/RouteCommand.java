package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * Event posted on the bus for a clicked route whose cast device passes the capability test.
 */
public final class RouteCommand {
    public final MediaRouter.RouteInfo route;

    public RouteCommand(MediaRouter.RouteInfo route) {
        this.route = route;
    }
}
