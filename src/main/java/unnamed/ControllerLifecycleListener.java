/*
 * Listens for MediaRouter route events and asks the owning CastPresenter to recompute its
 * visibility whenever a route is added, removed or changed. Other callbacks keep
 * MediaRouter.Callback's empty defaults, so a selection change alone triggers no refresh here.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

final class ControllerLifecycleListener extends MediaRouter.Callback {
    final CastPresenter owner;

    public ControllerLifecycleListener(final CastPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onRouteAdded(final MediaRouter mediaRouter, final MediaRouter.RouteInfo mediaRouteInfo) {
        this.owner.refreshVisibility();
    }

    @Override
    public final void onRouteRemoved(final MediaRouter mediaRouter, final MediaRouter.RouteInfo mediaRouteInfo) {
        this.owner.refreshVisibility();
    }

    @Override
    public final void onRouteChanged(final MediaRouter mediaRouter, final MediaRouter.RouteInfo mediaRouteInfo) {
        this.owner.refreshVisibility();
    }
}
