/*
 * Handles a click on the autonav thumbnail. In display style 2 with an active plugin, it only
 * resets the player UI. Otherwise it fires the application's ReadyListener2 at most once per
 * overlay and tells every listener the overlay is no longer visible.
 */
package unnamed;

import android.view.View;

import java.util.Set;

public final class AutonavCloseClickListener implements View.OnClickListener {
    public final AutonavOverlayView view;

    public AutonavCloseClickListener(AutonavOverlayView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        final AutonavOverlayView overlayView = this.view;
        // Style 2 with a null activeState falls through to the normal path below.
        if (overlayView.displayStyle == 2) {
            final AutonavState activeState = overlayView.activeState;
            if (activeState != null) {
                ((ActiveAutonavState) activeState).overlay.controller.resetPlayerUi();
                return;
            }
        }
        // endscreenShown is shared with updateProgress, so onReady fires once, from whichever of
        // the two paths gets there first.
        if (!overlayView.endscreenShown) {
            ((ReadyListener2) ReadyListener2.class.cast(ObjectUnwrapper.unwrap(ApplicationHolder.wrap(overlayView.getContext().getApplicationContext())))).onReady();
            overlayView.endscreenShown = true;
        }
        for (OverlayListener listener : (Set<OverlayListener>) overlayView.listeners) {
            listener.onVisibilityChanged(false);
        }
    }
}
