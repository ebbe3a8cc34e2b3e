/*
 * Finishes a fade-out: when the alpha animation ends it sets the overlay to GONE and detaches
 * itself from the view's animator, so a later animation does not hide the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FadeOutEndListener extends AnimatorListenerAdapter {
    final HighlightOverlayView view;

    public FadeOutEndListener(HighlightOverlayView highlightOverlayView) {
        this.view = highlightOverlayView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        HighlightOverlayView highlightOverlayView = this.view;
        highlightOverlayView.setVisibility(8);
        highlightOverlayView.animate().setListener(null);
    }
}
