/*
 * Android also calls onAnimationEnd after cancel(), so a cancelled animation hides the SeekOverlay
 * as well; the overlay is fixed at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Hides the overlay when the animation ends
final class OverlayHideListener extends AnimatorListenerAdapter {
    final SeekOverlay overlay;

    public OverlayHideListener(SeekOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        overlay.hide();
    }
}
