/*
 * Updates an overlay view each frame from the animator's Integer value, read as elapsed
 * milliseconds. When shouldScale is set, the view dips from full size to 0.9 over FADE_DURATION,
 * returns to 1.0 over the following DELAY_DURATION, and stays at 1.0 afterwards. Alpha fades in
 * over FADE_IN_DURATION when fadeEnabled is set. It fades out over the last ENTER_DURATION before
 * TOTAL_DURATION and is 1 in between.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Animator update listener that handles scale and alpha during the animation.
 */
public final class ScaleAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * When false, this listener never touches the view's scale.
     */
    public final boolean shouldScale;
    public final View targetView;
    public final boolean fadeEnabled;

    public ScaleAlphaUpdateListener(final boolean shouldScale, final View targetView, final boolean fadeEnabled) {
        this.shouldScale = shouldScale;
        this.targetView = targetView;
        this.fadeEnabled = fadeEnabled;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        long initialDuration = OverlayAnimationHelper.ENTER_DURATION;
        valueAnimator.getClass();
        final boolean shouldScale = this.shouldScale;
        final View targetView = this.targetView;
        // This opacity is used whenever neither fade window applies, including the start when
        // fadeEnabled is false.
        float alpha = 1.0f;
        if (shouldScale) {
            int zero = DurationMath.ZERO;
            Object animatedValue = valueAnimator.getAnimatedValue();
            animatedValue.getClass();
            long elapsed = DurationConversions.toDuration((Integer) animatedValue, TimeUnitKind.MILLISECONDS);
            long fadeDuration = OverlayAnimationHelper.FADE_DURATION;
            float scaleX;
            // The boundary value FADE_DURATION is handled by this branch, not the next one.
            if (DurationMath.compare(elapsed, fadeDuration) <= 0) {
                // Shrinks to 0.9 first.
                scaleX = 1.0f - Interpolators.STANDARD.getInterpolation(
                        (float) DurationMath.toMillis(elapsed) / DurationMath.toMillis(fadeDuration)) * 0.1f;
            }
            else if (DurationMath.compare(elapsed, fadeDuration) >= 0) {
                long delayDuration = OverlayAnimationHelper.DELAY_DURATION;
                // The growth phase runs from FADE_DURATION to FADE_DURATION plus DELAY_DURATION
                // inclusive; after that the scale is 1.
                if (DurationMath.compare(elapsed, DurationMath.plus(fadeDuration, delayDuration)) <= 0) {
                    Interpolator interpolator = Interpolators.STANDARD;
                    int encoding = DurationEncoding.ZERO;
                    // Grows back to 1.0; the second argument is the negated fade duration.
                    scaleX = interpolator.getInterpolation(
                            (float) DurationMath.toMillis(DurationMath.plus(elapsed, (-(fadeDuration >> 1) << 1) + ((int) fadeDuration & 1)))
                                    / DurationMath.toMillis(delayDuration)) * 0.1f + 0.9f;
                }
                else {
                    scaleX = 1.0f;
                }
            }
            else {
                scaleX = 1.0f;
            }
            // Both axes get the same factor, so the view scales uniformly around its pivot.
            targetView.setScaleX(scaleX);
            targetView.setScaleY(scaleX);
        }
        int zero = DurationMath.ZERO;
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        long elapsed = DurationConversions.toDuration((Integer) animatedValue, TimeUnitKind.MILLISECONDS);
        long fadeInDuration = OverlayAnimationHelper.FADE_IN_DURATION;
        float numerator;
        long denominator;
        // Fade-in is skipped entirely when fadeEnabled is false, even at elapsed 0, so the view
        // starts opaque.
        if (DurationMath.compare(elapsed, fadeInDuration) <= 0 && this.fadeEnabled) {
            numerator = DurationMath.toMillis(elapsed);
            denominator = DurationMath.toMillis(fadeInDuration);
            alpha = numerator / denominator;
        }
        else {
            long totalDuration = OverlayAnimationHelper.TOTAL_DURATION;
            long fadeOutDuration = OverlayAnimationHelper.ENTER_DURATION;
            int encoding = DurationEncoding.ZERO;
            // Fades out over the last part of the total duration.
            if (DurationMath.compare(elapsed, DurationMath.plus(totalDuration, (-(fadeOutDuration >> 1) << 1) + ((int) fadeOutDuration & 1))) >= 0) {
                // Alpha is the time left until TOTAL_DURATION divided by ENTER_DURATION. It is 1
                // at the start of the window, 0.5 halfway through and 0 at TOTAL_DURATION.
                numerator = DurationMath.toMillis(DurationMath.plus(totalDuration, (-(elapsed >> 1) << 1) + ((int) elapsed & 1)));
                denominator = DurationMath.toMillis(fadeOutDuration);
                alpha = numerator / denominator;
            }
        }
        targetView.setAlpha(alpha);
    }
}
