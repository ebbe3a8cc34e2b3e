/*
 * Drives FadeTransition's show step: each frame sets the primary view's alpha to the animator's
 * 0-to-1 value and moves the other two views by the remaining fraction of slideDistance, so they
 * arrive at 0 as the view turns opaque.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class SlideFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final View primaryView;
    final View secondaryView;
    final View tertiaryView;
    final FadeTransition owner;

    public SlideFadeUpdateListener(FadeTransition owner, View primary, View secondary, View tertiary) {
        this.primaryView = primary;
        this.secondaryView = secondary;
        this.tertiaryView = tertiary;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float progress = 1.0f - (Float) animator.getAnimatedValue();
        View primary = this.primaryView;
        float translation = progress;

        // With slideDistance 40 at value 0.25, alpha is 0.25 and the children sit at 30, or -30 in
        // right-to-left layout.
        if (primary.getLayoutDirection() == 1) {
            translation = -progress;
        }

        FadeTransition owner = this.owner;
        primary.setAlpha((Float) animator.getAnimatedValue());
        this.secondaryView.setTranslationX(translation * owner.slideDistance);
        this.tertiaryView.setTranslationX(translation * owner.slideDistance);
    }
}
