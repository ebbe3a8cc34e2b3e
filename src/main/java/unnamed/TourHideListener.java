/*
 * After the hide animation ends, makes the overlay invisible and removes it from its root view.
 * Removal is skipped when no root view is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class TourHideListener extends AnimatorListenerAdapter {
	final AnchoredOverlayView overlay;

	public TourHideListener(AnchoredOverlayView overlay) {
		super();
		this.overlay = overlay;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		overlay.setVisibility(View.INVISIBLE);

		ViewGroup rootView = overlay.rootView;
		if (rootView != null) {
			rootView.removeView(overlay);
		}
	}
}
