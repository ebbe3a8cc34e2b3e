package unnamed;

import com.google.common.base.Strings;
import j$.time.Duration;

public abstract class OpacitySpec {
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
}
