/*
 * Adapts a Runnable to an animator update listener, so the action runs on every update the
 * animator reports.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateRunner implements ValueAnimator.AnimatorUpdateListener {
    public final Runnable action;

    public AnimatorUpdateRunner(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        action.run();
    }
}
