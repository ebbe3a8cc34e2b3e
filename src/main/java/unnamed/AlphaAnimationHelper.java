package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.common.collect.ImmutableList;

import j$.time.Duration;

/**
 * Fades a list of views in sequence: each view runs the same alpha animation steps, started one
 * delay after the previous one. The set last built from it is kept in animatorSet, null until the
 * animation first runs.
 */
public abstract class AlphaAnimationHelper {
    public AnimatorSet animatorSet;

    public abstract Duration getDelay();

    public abstract ImmutableList getViews();

    public abstract ImmutableList getAnimationSteps();

    public abstract Animator.AnimatorListener getAnimatorListener();
}
