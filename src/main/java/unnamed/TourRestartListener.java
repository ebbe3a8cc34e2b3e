/*
 * Restarts the overlay's pulse animation each time an animation ends, but only while the overlay
 * is still showing and attached to a window.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class TourRestartListener extends AnimatorListenerAdapter {
	final AnchoredOverlayView overlay;

	public TourRestartListener(AnchoredOverlayView overlay) {
		super();
		this.overlay = overlay;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (overlay.showing && overlay.isAttachedToWindow()) {
			overlay.pulseAnimator.start();
		}
	}
}
