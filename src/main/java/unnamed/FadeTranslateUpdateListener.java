/*
 * Drives one frame of an overlay view's animation from the animator's Integer value, read as
 * elapsed milliseconds. Each frame sets the view's alpha from the current phase. During the first
 * EXPAND_DURATION it also slides the view horizontally by the helper's translation distance. Alpha
 * rises from 0 over EXIT_DURATION, falls between the helper's fade start and fade end relative to
 * ENTER_DURATION, and is 1 otherwise. Depending on the helper's flags, each update may first
 * release a BitmapOverlayView's bitmap.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;

public final class FadeTranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OverlayAnimationHelper helper;
    public final View targetView;
    /**
     * Chooses the slide direction: true keeps the positive sign, and false flips it to negative.
     */
    public final boolean fadeEnabled;

    public FadeTranslateUpdateListener(final OverlayAnimationHelper helper, final View targetView, final boolean fadeEnabled) {
        this.helper = helper;
        this.targetView = targetView;
        this.fadeEnabled = fadeEnabled;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        final OverlayAnimationHelper helper = this.helper;
        final FlagValues flagValues = helper.flagValues;
        if (flagValues.startOffset + 197 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        final View targetView = this.targetView;
        boolean loaded = Flags.state.loaded;
        final ConfigSource snapshot = flagValues.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45708540L);
            if (flag == null) {
                flag = null;
            }
            // Flag 45708540 drops the view's bitmap.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // With the flag on, the target must be a BitmapOverlayView or this cast throws.
                // The bitmap is recycled on the first such frame; later frames find it null and
                // only invalidate.
                final BitmapOverlayView bitmapOverlayView = (BitmapOverlayView)targetView;
                final Bitmap bitmap = bitmapOverlayView.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
                bitmapOverlayView.bitmap = null;
                bitmapOverlayView.invalidate();
            }
        }
        int zero = DurationMath.ZERO;
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        int intValue = (Integer) animatedValue;
        final TimeUnitKind milliseconds = TimeUnitKind.MILLISECONDS;
        // The animator's value is packed into a DurationMath duration so it can be compared
        // against the helper's durations.
        long elapsed = DurationConversions.toDuration(intValue, milliseconds);
        int sinceStart = DurationMath.compare(elapsed, DurationConversions.toDuration(0, milliseconds));
        float direction = 1.0f;
        float alpha;
        computeAlpha: {
            float numerator;
            long denominator;
            // Fade-in phase, from 0 up to but not including EXIT_DURATION: alpha is the fraction
            // of that time elapsed, so a quarter of the way in gives 0.25. Negative values skip
            // this phase and fall to the fade-out checks.
            if (sinceStart >= 0) {
                long exitDuration = OverlayAnimationHelper.EXIT_DURATION;
                if (DurationMath.compare(elapsed, exitDuration) < 0) {
                    numerator = DurationMath.toMillis(elapsed);
                    denominator = DurationMath.toMillis(exitDuration);
                    alpha = numerator / denominator;
                    break computeAlpha;
                }
            }
            // Fade-out phase, from fadeStartMillis to fadeEndMillis inclusive. Alpha reaches 0 at
            // fadeEnd, and it equals 1 at fadeStart only if that window is exactly ENTER_DURATION
            // long. Outside the window the view is fully opaque.
            if (DurationMath.compare(elapsed, helper.fadeStartMillis) >= 0) {
                long fadeEnd = helper.fadeEndMillis;
                if (DurationMath.compare(elapsed, fadeEnd) <= 0) {
                    int encoding = DurationEncoding.ZERO;
                    // Time left until the fade ends.
                    numerator = DurationMath.toMillis(DurationMath.plus(fadeEnd, (-(elapsed >> 1) << 1) + ((int) elapsed & 1)));
                    denominator = DurationMath.toMillis(OverlayAnimationHelper.ENTER_DURATION);
                    alpha = numerator / denominator;
                }
                else {
                    alpha = 1.0f;
                }
            }
            else {
                alpha = 1.0f;
            }
        }
        targetView.setAlpha(alpha);
        Object currentValue = valueAnimator.getAnimatedValue();
        currentValue.getClass();
        long current = DurationConversions.toDuration((Integer) currentValue, milliseconds);
        long expandDuration = OverlayAnimationHelper.EXPAND_DURATION;
        // Translation is set only up to EXPAND_DURATION; later frames leave translationX at the
        // last value set.
        if (DurationMath.compare(current, expandDuration) <= 0) {
            boolean fadeEnabled = this.fadeEnabled;
            // The offset is the distance in pixels, times the STANDARD interpolation of the
            // fraction of EXPAND_DURATION elapsed, times +1 or -1 depending on fadeEnabled.
            targetView.setTranslationX(((Number) helper.translationDistance.get()).intValue()
                    * Interpolators.STANDARD.getInterpolation((float) DurationMath.toMillis(current) / DurationMath.toMillis(expandDuration))
                    * (!fadeEnabled ? -1.0f : direction));
        }
    }
}
