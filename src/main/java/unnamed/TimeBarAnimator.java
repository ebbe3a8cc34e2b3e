/*
 * Animates a float between minValue and maxValue over 100 ms and redraws the TimeBar on every
 * frame; updateAnimation picks the direction from the bar's scrub state, running toward maxValue
 * while scrubbing and back toward minValue otherwise.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;

public class TimeBarAnimator implements ValueAnimator.AnimatorUpdateListener {
    final TimeBar timeBar;
    protected final ValueAnimator animator;
    public final int maxValue;
    public final int minValue;
    private boolean reversed;

    public TimeBarAnimator(TimeBar timeBarRef, int minValue, int maxValue) {
        this.timeBar = timeBarRef;
        this.maxValue = maxValue;
        this.minValue = minValue;
        animator = ValueAnimator.ofFloat(minValue, maxValue);
        animator.setDuration(100);
        animator.addUpdateListener(this);
        reversed = false;
    }

    protected float clampValue(float v) {
        return Math.min(maxValue, Math.max(minValue, v));
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        timeBar.invalidate();
    }

    public void updateAnimation() {
        TimeBar timeBarView = timeBar;
        if (!timeBarView.isEnabled()) {
            animator.cancel();
            return;
        }
        boolean isScrubbing = timeBarView.scrubState.isScrubbing;
        boolean shouldReverse = !isScrubbing;

        ValueAnimator currentAnimator = animator;

        // Idle at minValue while scrubbing starts the forward run; idle at maxValue while not
        // scrubbing reverses back; a running animation heading the wrong way is reversed, with
        // reversed tracking the current direction.
        if (currentAnimator.isRunning() ||
                Float.compare(getCurrentFraction(), minValue) != 0 ||
                !isScrubbing) {

            if (!currentAnimator.isRunning() &&
                    Float.compare(getCurrentFraction(), maxValue) == 0 &&
                    !isScrubbing) {
                currentAnimator.reverse();
                reversed = true;
            } else if (currentAnimator.isRunning() && shouldReverse != reversed) {
                currentAnimator.reverse();
                reversed = shouldReverse;
            }

        } else {
            currentAnimator.start();
            reversed = false;
        }
    }

    public final float getCurrentFraction() {
        // A disabled bar reads as 0; otherwise the animated value is clamped into the range from
        // minValue to maxValue.
        return timeBar.isEnabled() ? clampValue((Float) animator.getAnimatedValue()) : 0.0f;
    }


}
