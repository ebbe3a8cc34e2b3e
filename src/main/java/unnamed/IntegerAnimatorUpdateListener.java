/*
 * Forwards each frame's value from an integer ValueAnimator to subject.b; an animator producing
 * non-Integer values would throw ClassCastException at the cast.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class IntegerAnimatorUpdateListener  implements ValueAnimator.AnimatorUpdateListener {
    public final bwjr subject;

    public IntegerAnimatorUpdateListener(bwjr subject) {
        this.subject = subject;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int updatedHeight = (Integer) animator.getAnimatedValue();
        subject.b(updatedHeight);
    }
}
