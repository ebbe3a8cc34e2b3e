/*
 * Sets the anchor to alpha 0 before the transition and builds the content and anchor animator from
 * two animator resources through TransitionAnimations.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

/** Fade transition animation. */
public final class FadeTransition2 extends BaseTransition {
    @Override
    protected void setInitialState() {
        // Start with the anchor view fully transparent.
        if (this.anchorView != null) {
            this.anchorView.setAlpha(0.0f);
        }
    }

    @Override
    public Animator createAnimator(View contentView, View anchorView) {
        return TransitionAnimations.createAnimator(
            2130837518,
            2130837517,
            contentView,
            anchorView);
    }
}
