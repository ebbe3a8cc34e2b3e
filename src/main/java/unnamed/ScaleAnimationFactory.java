/*
 * Builds a ScaleAnimation that grows a view from 0.9 to full size, beginning after FADE_DURATION
 * and lasting DELAY_DURATION.
 */
package unnamed;

import android.view.animation.ScaleAnimation;

public final class ScaleAnimationFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        final long enterDuration = OverlayAnimationHelper.ENTER_DURATION;
        // Pivot type 1 is RELATIVE_TO_SELF, so both pivots at 0.5 scale the view around its
        // centre.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(DurationMath.toMillis(OverlayAnimationHelper.DELAY_DURATION));
        scaleAnimation.setStartOffset(DurationMath.toMillis(OverlayAnimationHelper.FADE_DURATION));
        // With fillBefore off, the 0.9 scale is not applied during the start offset.
        scaleAnimation.setFillBefore(false);
        scaleAnimation.setFillEnabled(true);
        return scaleAnimation;
    }
}
