package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Set on a view's property animator: forwards the animator's start, end and cancel events to the
 * given {@link AnimationCallbacks}.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    final AnimationCallbacks callbacks;

    public AnimationListener(AnimationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.callbacks.onAnimationCancel();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.callbacks.onAnimationEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.callbacks.onAnimationStart();
    }
}
