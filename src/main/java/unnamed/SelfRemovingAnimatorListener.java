/*
 * Listens once on the fragment's shared translation animator. It removes itself when the animation
 * ends or is cancelled, so later runs don't call it again, and it calls finishAnimation from
 * onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;

final class SelfRemovingAnimatorListener implements Animator.AnimatorListener {
    final WatchScreenFragment2 PlayerLayoutListener$fragment;

    public SelfRemovingAnimatorListener(WatchScreenFragment2 watchScreenFragment2) {
        this.PlayerLayoutListener$fragment = watchScreenFragment2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        WatchScreenFragment2 fragment = this.PlayerLayoutListener$fragment;
        fragment.translationAnimator.removeListener(this);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        WatchScreenFragment2 fragment = this.PlayerLayoutListener$fragment;
        fragment.translationAnimator.removeListener(this);
        fragment.finishAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
