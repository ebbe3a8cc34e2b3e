/*
 * Drives FadeTransition's hide step: on each frame it reads the animator's 0-to-1 value, fades the
 * primary view from opaque toward transparent, and shifts the other two views by that fraction of
 * the owner's slideDistance.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class FadeSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final View primaryView;
    final View secondaryView;
    final View tertiaryView;
    final FadeTransition owner;

    public FadeSlideUpdateListener(FadeTransition owner, View primary, View secondary, View tertiary) {
        this.primaryView = primary;
        this.secondaryView = secondary;
        this.tertiaryView = tertiary;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        FadeTransition owner = this.owner;
        float progress = (Float) animator.getAnimatedValue();
        float translation = progress * owner.slideDistance;
        View primary = this.primaryView;
        float adjusted = translation;

        // Layout direction 1 is right-to-left, so the shift is mirrored; with slideDistance 40 at
        // value 0.25, alpha is 0.75 and both children move 10, or -10.
        if (primary.getLayoutDirection() == 1) {
            adjusted = -translation;
        }

        primary.setAlpha(1.0f - (Float) animator.getAnimatedValue());
        this.secondaryView.setTranslationX(adjusted);
        this.tertiaryView.setTranslationX(adjusted);
    }
}
