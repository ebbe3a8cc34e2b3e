/*
 * Maps each constant to the DynamicAnimation view property that SpringAnimator animates; only the
 * X and Y scale are offered.
 */
package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * The view properties a SpringAnimator can animate.
 */
public enum SpringProperty {
    SCALE_X(DynamicAnimation.SCALE_X),
    SCALE_Y(DynamicAnimation.SCALE_Y);

    public final DynamicAnimation.ViewProperty viewProperty;

    SpringProperty(DynamicAnimation.ViewProperty viewProperty) {
        this.viewProperty = viewProperty;
    }
}
