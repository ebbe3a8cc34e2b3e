/*
 * Keeps a time bar's animated value within one of two ranges: minValue to maxValue while
 * expanding, or 0 to minValue while shrinking. Once a shrinking animation reaches minValue,
 * updateAnimation switches the animator back to the expanding range before the base class update
 * runs.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

public final class UnpluggedTimeBarAnimator extends TimeBarAnimator {
    private boolean expanding = true;
    private final int duration = 100;

    public UnpluggedTimeBarAnimator(UnpluggedTimeBar unpluggedTimeBar, int i, int i2) {
        super(unpluggedTimeBar, i, i2);
    }

    @Override
    protected final float clampValue(float f) {
        if (this.expanding) {
            return Math.min(this.maxValue, Math.max(this.minValue, f));
        }
        return Math.min(this.minValue, Math.max(0.0f, f));
    }

    @Override
    public final void updateAnimation() {
        ValueAnimator valueAnimator = this.animator;
        // A value below minValue means the shrinking is still under way, so the base update is
        // skipped.
        if (((Float) valueAnimator.getAnimatedValue()).floatValue() < this.minValue) {
            return;
        }
        if (!this.expanding) {
            valueAnimator.cancel();
            valueAnimator.setFloatValues(this.minValue, this.maxValue);
            valueAnimator.setDuration((long) this.duration);
            // A fraction of 1 jumps the restarted animator straight to maxValue rather than
            // animating up from minValue.
            valueAnimator.setCurrentFraction(1.0f);
            this.expanding = true;
        }
        super.updateAnimation();
    }
}
