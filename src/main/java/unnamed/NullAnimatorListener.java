/*
 * Animator listener whose end and repeat callbacks each raise a NullPointerException, because
 * throwing null throws that exception.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class NullAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        throw null;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        throw null;
    }
}
