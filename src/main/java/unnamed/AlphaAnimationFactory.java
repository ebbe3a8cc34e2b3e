/*
 * Builds a fresh AlphaAnimation on each call that fades a view from fully opaque to transparent
 * over ENTER_DURATION, after a start offset chosen from the helper's flag snapshot. When
 * experiment flag 45719147 is present with value case 1 and a true boolean, the fade waits
 * TOTAL_DURATION. Otherwise, and also when there is no snapshot at all, it waits FADE_DURATION
 * plus DELAY_DURATION.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

public final class AlphaAnimationFactory implements kotlin.jvm.functions.Function0 {
    public final OverlayAnimationHelper helper;

    public AlphaAnimationFactory(final OverlayAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        final FlagValues flagValues = this.helper.flagValues;
        if (flagValues.startOffset + 208 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        final ConfigSource snapshot = flagValues.snapshot;
        long startOffset;
        if (snapshot != null) {
            // A config without an experiment section falls back to the default instance, so the
            // flag lookup below still has a config to read.
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45719147L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                startOffset = OverlayAnimationHelper.TOTAL_DURATION;
            }
            else {
                startOffset = DurationMath.plus(OverlayAnimationHelper.FADE_DURATION, OverlayAnimationHelper.DELAY_DURATION);
            }
        }
        else {
            startOffset = DurationMath.plus(OverlayAnimationHelper.FADE_DURATION, OverlayAnimationHelper.DELAY_DURATION);
        }
        // Durations here are packed longs from DurationMath, so each one is converted to
        // milliseconds before the Animation receives it.
        alphaAnimation.setStartOffset(DurationMath.toMillis(startOffset));
        alphaAnimation.setDuration(DurationMath.toMillis(OverlayAnimationHelper.ENTER_DURATION));
        alphaAnimation.setFillEnabled(true);
        return alphaAnimation;
    }
}
