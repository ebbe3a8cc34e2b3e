/*
 * When an open or hide animation started by BottomSlideScrollListener ends, reports to its
 * SlideCallback whether the view ended up showing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class SlideAnimationListener extends AnimatorListenerAdapter {
	final BottomSlideScrollListener owner;

	public SlideAnimationListener(BottomSlideScrollListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		BottomSlideScrollListener bottomSlideScrollListener = SlideAnimationListener.this.owner;
		SlideCallback listener = bottomSlideScrollListener.listener;
		if (listener != null) {
			View slideView = bottomSlideScrollListener.slideView;
			// True whenever translation is above -slideDistance, even if only partly open; false
			// when fully hidden or when slideView is null.
			listener.onSlideSettled(slideView != null && slideView.getTranslationY() > ((float) (-bottomSlideScrollListener.slideDistance)));
		}
	}
}
