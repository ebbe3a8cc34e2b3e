/*
 * One-shot listener that tells SpoilerModeAnimator its splash animation finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SplashEndListener extends AnimatorListenerAdapter {
    public SplashEndListener(SpoilerModeAnimator spoilerModeAnimator) {
        this.splashScreen = spoilerModeAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SpoilerModeAnimator spoilerModeAnimator = this.splashScreen;
        // Removes itself first, so each registration reacts to only one animation end.
        spoilerModeAnimator.animationView.removeAnimatorListener(this);
        spoilerModeAnimator.onAnimationComplete();
    }

    final SpoilerModeAnimator splashScreen;
}
