/*
 * Starts the wrapped ValueAnimator whenever a value is accepted and ignores the value itself;
 * createSettleAnimator uses it to defer the start.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorStartConsumer implements ValueConsumer {
        public final ValueAnimator animator;

        public AnimatorStartConsumer(ValueAnimator animator) {
            this.animator = animator;
        }

        @Override
        public void accept(Object ignored)  {
            animator.start();
        }
    }
