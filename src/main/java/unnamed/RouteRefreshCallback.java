/*
 * Forwards every router callback it overrides, eight in all, to the host's refreshRoutes, whatever
 * the route or router arguments.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * The arguments are ignored, so each event re-reads the whole route list. The host's 300 ms
 * throttle merges a burst of events into one rebuild.
 */
final class RouteRefreshCallback extends ebt {
    final DevicePickerController host;

    public RouteRefreshCallback(DevicePickerController host) {
        this.host = host;
    }

    @Override
    public final void E() {
        this.host.refreshRoutes();
    }

    @Override
    public final void a(MediaRouter router, MediaRouter.RouteInfo route) {
        this.host.refreshRoutes();
    }

    @Override
    public final void b(MediaRouter router, MediaRouter.RouteInfo route) {
        this.host.refreshRoutes();
    }

    @Override
    public final void c(MediaRouter router, MediaRouter.RouteInfo route) {
        this.host.refreshRoutes();
    }

    @Override
    public final void f() {
        this.host.refreshRoutes();
    }

    @Override
    public final void g() {
        this.host.refreshRoutes();
    }

    @Override
    public final void j() {
        this.host.refreshRoutes();
    }

    @Override
    public final void n() {
        this.host.refreshRoutes();
    }
}
