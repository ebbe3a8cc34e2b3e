package unnamed;

import android.view.MotionEvent;

/**
 * Runs double-tap seeks on the player: its seek handler, the overlay it draws on, whether a seek is
 * active and whether the tap animation is on.
 */
public class DoubleTapController {
    public SeekHandler seekHandler;
    public DoubleTapOverlay overlay;
    public boolean active;
    public boolean animationEnabled;

    /** Starts the tap animation at the event on an overlay of the given width, when enabled. */
    public void animateTap(MotionEvent event, int width) {
        active = true;
        if (overlay != null && animationEnabled) {
            overlay.container.setVisibility(0);
        }
    }
}
