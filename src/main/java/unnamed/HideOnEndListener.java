/*
 * Animation listener that removes the splash view from layout once the spoiler-mode animation
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class HideOnEndListener extends AnimatorListenerAdapter {
    public HideOnEndListener(SpoilerModeAnimator spoilerModeAnimator) {
        this.splashScreen = spoilerModeAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // 8 is View.GONE, so the view stops taking up space instead of merely turning invisible.
        this.splashScreen.splashView.setVisibility(8);
    }

    final SpoilerModeAnimator splashScreen;
}
