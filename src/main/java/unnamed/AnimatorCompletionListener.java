/*
 * Runs one completion step when the animator ends or is cancelled: it calls fb() on the subject
 * and then runs the callback, in that order on both paths.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimatorCompletionListener extends AnimatorListenerAdapter {
        final bwjr subject;
        final Callback callback;

        public AnimatorCompletionListener(bwjr subject, Callback callback) {
            super();
            this.subject = subject;
            this.callback = callback;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            subject.fb();
            callback.run();
        }

        /**
         * A cancel takes the same steps as an end, so the callback runs even when the animation
         * stops early.
         */
        @Override
        public void onAnimationCancel(Animator animation) {
            subject.fb();
            callback.run();
        }
    }
