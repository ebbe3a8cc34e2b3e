/*
 * Observer that turns spoiler-mode changes into the SPOILER_MODE reason on the overlay's
 * FastZapOverlayController, then asks the overlay's controller to update.
 */
package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

public final class SpoilerModeListener implements Observer {
    public final SpoilerOverlay spoilerOverlay;

    public SpoilerModeListener(SpoilerOverlay spoilerOverlay) {
        this.spoilerOverlay = spoilerOverlay;
    }

    @Override
    public final void onChanged(Object v) {
        Optional optional = (Optional) v;
        SpoilerOverlay spoilerOverlay = this.spoilerOverlay;
        // An empty Optional falls back to currentState; if that is also null, nothing happens, not
        // even the update.
        SpoilerModeKey spoilerModeKey = optional.isPresent() ? (SpoilerModeKey) optional.get() : spoilerOverlay.currentState;
        if (spoilerModeKey != null) {
            // State 3 adds the reason; every other state removes it, and the text is refreshed
            // only when the reason was present.
            if (spoilerModeKey.getSpoilerState() == 3) {
                spoilerOverlay.playbackState.addReason(DisallowReason.SPOILER_MODE);
            } else {
                FastZapOverlayController overlayController = spoilerOverlay.playbackState;
                if (overlayController.reasons.remove(DisallowReason.SPOILER_MODE)) {
                    overlayController.updateReasonText();
                }
            }
            spoilerOverlay.controller.update();
        }
    }
}
