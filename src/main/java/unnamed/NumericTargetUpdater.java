/*
 * On each animation frame, passes the animator's current value as an int to the owner's status bar
 * color setter; values must be Integers.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class NumericTargetUpdater implements ValueAnimator.AnimatorUpdateListener {
        public final SystemBarTinter owner;

        public NumericTargetUpdater(SystemBarTinter owner) {
            this.owner = owner;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            this.owner.setStatusBarColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
        }
    }
