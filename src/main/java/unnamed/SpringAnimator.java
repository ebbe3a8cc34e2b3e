/*
 * Wraps one SpringAnimation bound to a view property. animateTo records the target, makes sure a
 * SpringForce exists, applies the optional config's damping and bounds, and then starts the
 * spring. When the spring ends, each listener is told with the recorded target rather than the
 * value where the spring stopped.
 */
package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.ArrayList;
import java.util.List;

/**
 * Springs one property of a view toward a target and tells its listeners when the spring comes
 * to rest.
 */
public final class SpringAnimator implements DynamicAnimation.OnAnimationEndListener {
    private final View view;
    private final SpringProperty property;
    private final SpringAnimation animation;
    /** The spring's settings; null keeps the animation's defaults. */
    public SpringConfig config;
    public final List<SpringListener> listeners = new ArrayList<>();
    /**
     * The last position given to animateTo, reported to listeners when the spring ends.
     */
    private float targetPosition;

    public SpringAnimator(View view, SpringProperty property) {
        this.view = view;
        this.property = property;
        this.animation = new SpringAnimation(view, property.viewProperty);
        // The animation is built once and reused by every animateTo; registering here lets
        // onAnimationEnd fan out to the listeners.
        this.animation.addEndListener(this);
    }

    /** Springs the property from its current value toward the given position. */
    public void animateTo(float position) {
        this.targetPosition = position;
        SpringForce force = this.animation.getSpring();
        // The spring is null until a final position has been set, so one is created here so
        // damping can be applied before the animation starts.
        if (force == null) {
            force = new SpringForce();
            this.animation.setSpring(force);
        }
        SpringConfig config = this.config;
        if (config != null && config.dampingRatio > 0) {
            force.setDampingRatio((float) config.dampingRatio);
        }
        // Clamping bounds the value between its start and the target: starting at 1.0 toward 0.5
        // gives bounds [0.5, 1.0], which cuts off any overshoot. Otherwise the bounds are reset to
        // the full float range so an earlier clamp does not carry over.
        if (config != null && config.clampToBounds) {
            float start = this.property.viewProperty.getValue(this.view);
            this.animation.setMinValue(Math.min(start, position));
            this.animation.setMaxValue(Math.max(start, position));
        } else {
            this.animation.setMinValue(-Float.MAX_VALUE);
            this.animation.setMaxValue(Float.MAX_VALUE);
        }
        this.animation.animateToFinalPosition(position);
    }

    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (SpringListener listener : new ArrayList<>(this.listeners)) {
            listener.onSpringFinished(canceled, this.targetPosition);
        }
    }
}
