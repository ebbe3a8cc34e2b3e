/*
 * Loads an Animator from startEnterAnim for the from view. When a to view is given, it pairs that
 * animator with one loaded from endExitAnim for to, and plays both together in an AnimatorSet.
 * With a null to, the loaded animator is returned with no target set and no float values applied.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class TransitionAnimations {
    public static Animator createAnimator(
            int startEnterAnim,
            int endExitAnim,
            View from,
            View to,
            float... values) {
        Animator animator = AnimatorInflater.loadAnimator(from.getContext(), startEnterAnim);

        if (to != null) {
            Animator next = AnimatorInflater.loadAnimator(to.getContext(), endExitAnim);
            // The values replace the first animator's float values only when it is an
            // ObjectAnimator; for any other Animator they are ignored.
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                objectAnimator.setFloatValues(values);
            }

            animator.setTarget(from);
            next.setTarget(to);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(next, animator);
            animator = set;
        }

        return animator;
    }
}
