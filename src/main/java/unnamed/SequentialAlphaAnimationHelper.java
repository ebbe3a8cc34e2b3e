/*
 * Immutable value holding what a sequential alpha animation needs: the delay between views, the
 * views, the opacity steps and an optional animator listener. The getters return the stored
 * objects. The extra fields steps, staggerDelay and listener point at the same objects under other
 * names. Equality accepts any AlphaAnimationHelper with equal delay, views, steps and listener,
 * and hashCode mixes the same four values.
 */
package unnamed;

import android.animation.Animator;

import com.google.common.collect.ImmutableList;

import j$.time.Duration;

/**
 * Implementation of {@link AlphaAnimationHelper}.
 */
public final class SequentialAlphaAnimationHelper extends AlphaAnimationHelper {
    public final Duration delay;
    public final ImmutableList views;
    public final ImmutableList animationSteps;
    public final Animator.AnimatorListener animatorListener;
    /** animationSteps, under the name SeekTapHandler reads it by (the same list). */
    public final ImmutableList steps;
    /** delay, under the name SeekTapHandler reads it by (the same value). */
    public final Duration staggerDelay;
    /** animatorListener, under the name SeekTapHandler reads it by (the same listener, may be null). */
    public final Animator.AnimatorListener listener;

    /**
     * Only the listener may be null, because equals, hashCode and toString call delay, views and
     * animationSteps without a null check.
     */
    public SequentialAlphaAnimationHelper(final Duration delay, final ImmutableList views, final ImmutableList animationSteps, final Animator.AnimatorListener animatorListener) {
        this.delay = delay;
        this.views = views;
        this.animationSteps = animationSteps;
        this.animatorListener = animatorListener;
        this.steps = animationSteps;
        this.staggerDelay = delay;
        this.listener = animatorListener;
    }

    @Override
    public final Animator.AnimatorListener getAnimatorListener() {
        return this.animatorListener;
    }

    @Override
    public final ImmutableList getAnimationSteps() {
        return this.animationSteps;
    }

    @Override
    public final ImmutableList getViews() {
        return this.views;
    }

    @Override
    public final Duration getDelay() {
        return this.delay;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o == this;
        boolean b2 = true;
        if (b) {
            return true;
        }
        if (o instanceof AlphaAnimationHelper) {
            final AlphaAnimationHelper alphaAnimationHelper = (AlphaAnimationHelper)o;
            // Comparing through the other object's getters lets any AlphaAnimationHelper
            // implementation match, not only this class.
            if (this.delay.equals(alphaAnimationHelper.getDelay()) && this.views.equals(alphaAnimationHelper.getViews()) && this.animationSteps.equals(alphaAnimationHelper.getAnimationSteps())) {
                final Animator.AnimatorListener listener = this.animatorListener;
                // Two null listeners count as equal; a null listener never equals a non-null one.
                if (listener == null) {
                    if (alphaAnimationHelper.getAnimatorListener() == null) {
                        return b2;
                    }
                }
                else if (listener.equals(alphaAnimationHelper.getAnimatorListener())) {
                    return b2;
                }
            }
        }
        // Every mismatch ends here, including an argument that is not an AlphaAnimationHelper.
        b2 = false;
        return b2;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003; each field multiplies the running hash by 1000003 and XORs in its
        // own hash.
        final int hashCode = ((this.delay.hashCode() ^ 0xF4243) * 1000003 ^ this.views.hashCode()) * 1000003 ^ this.animationSteps.hashCode();
        final Animator.AnimatorListener listener = this.animatorListener;
        // A null listener contributes 0, matching how equals treats null.
        final int n = listener == null ? 0 : listener.hashCode();
        return hashCode * 1000003 ^ n;
    }

    @Override
    public final String toString() {
        final String s = this.delay.toString();
        final String string = this.views.toString();
        final String string2 = this.animationSteps.toString();
        final Animator.AnimatorListener listener = this.animatorListener;
        // The delay is printed under the label delayBetweenAnimationsInSequence, the same name
        // SeekOverlay's builder uses in its null check message.
        final StringBuilder sb = new StringBuilder("SequentialAlphaAnimationHelper{delayBetweenAnimationsInSequence=");
        sb.append(s);
        sb.append(", views=");
        sb.append(string);
        sb.append(", animationSteps=");
        sb.append(string2);
        sb.append(", animatorListener=");
        sb.append(listener);
        sb.append("}");
        return sb.toString();
    }
}
