/*
 * Feeds each animated float into the layout's progress and then requests layout so the new
 * progress is applied. When the outline is inverted, it also switches the background drawable's
 * colour to strokeColor once progress reaches arcEnd, and back to backgroundColor below it.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.youtube.unplugged.widget.AnimatedCircularOutlineLinearLayout;

public final class CircularOutlineAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final AnimatedCircularOutlineLinearLayout layout;

	public CircularOutlineAnimationListener(AnimatedCircularOutlineLinearLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		// The cast requires an animator that produces Float values; any other value type throws
		// ClassCastException.
		float progress = (Float) animation.getAnimatedValue();
		layout.progress = progress;
		if (layout.invertOutline) {
			AnimatedCircularOutlineLinearLayout layout = CircularOutlineAnimationListener.this.layout;
			layout.backgroundDrawable.setColor(progress >= layout.arcEnd ? layout.strokeColor : layout.backgroundColor);
		}
		layout.requestLayout();
	}
}
