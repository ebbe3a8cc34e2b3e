package unnamed;

import com.google.common.base.Strings;
import j$.time.Duration;

public abstract class OpacitySpec implements AlphaAnimationStep {
    /**
     * Both opacities must lie in 0..1 inclusive, and NaN fails that check. The duration must not
     * be negative in milliseconds. Any breach throws IllegalArgumentException.
     */
    public static OpacitySpec create(float fromOpacity, float toOpacity, Duration duration) {
        boolean validFrom = false;
        if ((fromOpacity >= 0.0f) && (fromOpacity <= 1.0f)) {
            validFrom = true;
        }
        Float boxedFrom = fromOpacity;
        if (!validFrom) {
            throw new IllegalArgumentException(Strings.lenientFormat("input is not a valid opacity: %s", boxedFrom));
        }
        if (!((toOpacity >= 0.0f) && (toOpacity <= 1.0f))) {
            throw new IllegalArgumentException(Strings.lenientFormat("input is not a valid opacity: %s", toOpacity));
        }
        if (duration.toMillis() >= 0) {
            return new AlphaAnimationStepValue(fromOpacity, toOpacity, duration);
        }
        throw new IllegalArgumentException(Strings.lenientFormat("duration is negative: %s", duration));
    }

    public abstract float getEndAlpha();

    public abstract float getStartAlpha();

    public abstract Duration getDuration();

    /** The opacity the step starts at; the same as getStartAlpha. */
    @Override
    public float fromAlpha() {
        return getStartAlpha();
    }

    /** The opacity the step ends at; the same as getEndAlpha. */
    @Override
    public float toAlpha() {
        return getEndAlpha();
    }

    /** How long the step runs; the same as getDuration. */
    @Override
    public Duration duration() {
        return getDuration();
    }
}
