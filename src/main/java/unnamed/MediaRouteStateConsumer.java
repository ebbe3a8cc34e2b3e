/*
 * Receives route state values for a CastPresenter, storing each in the owner's routeState before
 * looking at its overlay views.
 */
package unnamed;

import java.util.Iterator;

public final class MediaRouteStateConsumer implements ValueConsumer {
    public final CastPresenter owner;

    public MediaRouteStateConsumer(final CastPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object routeState) {
        // Throws ClassCastException unless the value is a MediaRouteState or null.
        this.owner.routeState = (MediaRouteState) routeState;
        final Iterator iterator = this.owner.overlayViews.iterator();
        if (iterator.hasNext()) {
            final OverlayView overlayView = (OverlayView) iterator.next();
            throw null;
        }
    }
}
