/*
 * On each animation frame, applies the animated fraction to the ArcView's color and radius, then
 * invalidates it so onDraw repaints with the new values.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressAnimatorHolder holder;

    public ProgressUpdateListener(ProgressAnimatorHolder progressAnimatorHolder) {
        this.holder = progressAnimatorHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = ((Float) (valueAnimator.getAnimatedValue())).floatValue();
        ArcView arcView = this.holder.view;
        arcView.color = arcView.colorFor(fraction);
        // Same formula as ArcView.init: with radii of 80 and 800 px, fraction 0.25 gives 80 +
        // (int) (720 * 0.25) = 260 px.
        arcView.radius = arcView.minRadius + ((int) ((arcView.maxRadius - arcView.minRadius) * fraction));
        arcView.invalidate();
    }
}
