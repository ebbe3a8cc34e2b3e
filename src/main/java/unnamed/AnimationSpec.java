/*
 * Describes one animation: its listener, enter and exit curves and duration, plus a public
 * AnimatorSet field left null until set elsewhere.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import j$.time.Duration;

public abstract class AnimationSpec {
    public AnimatorSet animatorSet;

    public abstract Animator.AnimatorListener createListener();

    public abstract AnimationCurve enterInterpolator();

    public abstract AnimationCurve exitInterpolator();

    public abstract Duration duration();
}
