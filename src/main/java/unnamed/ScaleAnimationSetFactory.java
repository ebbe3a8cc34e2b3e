/*
 * Assembles one AnimationSet from the helper's scale-in and scale-out animations. When experiment
 * flag 45719147 is true, it adds the helper's fade animation as well. The same flag decides the
 * set's duration. Without a snapshot, the set uses DELAY_DURATION plus FADE_DURATION and gets no
 * fade. The flag is looked up once for the duration and again before the fade is added.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public final class ScaleAnimationSetFactory implements kotlin.jvm.functions.Function0 {
    public final OverlayAnimationHelper helper;

    public ScaleAnimationSetFactory(final OverlayAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        // Passing true makes every child share the set's interpolator.
        final AnimationSet set = new AnimationSet(true);
        final OverlayAnimationHelper helper = this.helper;
        final FlagValues flagValues = helper.flagValues;
        final int offset = flagValues.startOffset + 208;
        if (offset >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        final FlagState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        final ConfigSource snapshot = flagValues.snapshot;
        // This stays null unless the second lookup finds the flag, so a missing flag never adds
        // the fade.
        ExperimentFlag matchedFlag = null;
        long duration;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // Only value case 1 is read, as a Boolean; any other case leaves the flag off.
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45719147L);
            if (flag == null) {
                flag = null;
            }
            // Flag 45719147 switches to the total duration.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                duration = OverlayAnimationHelper.TOTAL_DURATION;
            }
            else {
                duration = DurationMath.plus(OverlayAnimationHelper.DELAY_DURATION, OverlayAnimationHelper.FADE_DURATION);
            }
        }
        else {
            duration = DurationMath.plus(OverlayAnimationHelper.DELAY_DURATION, OverlayAnimationHelper.FADE_DURATION);
        }
        // A duration set on an AnimationSet is pushed down to its children, so this value replaces
        // the durations the child animations were built with.
        set.setDuration(DurationMath.toMillis(duration));
        // Each get() fetches one of the helper's scale animations; both are added before the
        // optional fade.
        set.addAnimation((ScaleAnimation) helper.scaleInAnimation.get());
        set.addAnimation((ScaleAnimation) helper.scaleOutAnimation.get());
        if (offset >= 0) {
            boolean reloaded = state.loaded;
        }
        boolean loadedAgain = state.loaded;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45719147L);
            if (flag != null) {
                matchedFlag = flag;
            }
            // The same flag also adds the fade animation.
            if (matchedFlag != null && matchedFlag.valueCase == 1 && (Boolean) matchedFlag.value) {
                set.addAnimation((AlphaAnimation) helper.fadeAnimation.get());
            }
        }
        return set;
    }
}
