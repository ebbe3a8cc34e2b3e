/*
 * Holds one opacity step as a start alpha, an end alpha and a duration, exposed through the
 * OpacitySpec getters. Equality accepts any OpacitySpec: it compares both alphas by their float
 * bit patterns and the durations with equals. hashCode mixes the same three values, so equal steps
 * hash alike.
 */
package unnamed;

import j$.time.Duration;

final class AlphaAnimationStepValue extends OpacitySpec {
    private final float startAlpha;
    private final float endAlpha;
    private final Duration duration;

    public AlphaAnimationStepValue(final float startAlpha, final float endAlpha, final Duration duration) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        // A null duration is rejected here, which lets equals, hashCode and toString use it
        // without checks.
        if (duration != null) {
            this.duration = duration;
            return;
        }
        throw new NullPointerException("Null duration");
    }

    @Override
    public final float getEndAlpha() {
        return this.endAlpha;
    }

    @Override
    public final float getStartAlpha() {
        return this.startAlpha;
    }

    @Override
    public final Duration getDuration() {
        return this.duration;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o == this;
        boolean b2 = true;
        if (b) {
            return true;
        }
        if (o instanceof OpacitySpec) {
            final OpacitySpec alphaAnimationStep = (OpacitySpec)o;
            // Comparing bit patterns treats NaN as equal to NaN and 0.0 as different from -0.0,
            // unlike ==.
            if (Float.floatToIntBits(this.startAlpha) != Float.floatToIntBits(alphaAnimationStep.getStartAlpha()) || Float.floatToIntBits(this.endAlpha) != Float.floatToIntBits(alphaAnimationStep.getEndAlpha()) || !this.duration.equals(alphaAnimationStep.getDuration())) {
                b2 = false;
            }
            return b2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so each field is folded in by multiplying the running hash by
        // 1000003 and XOR-ing in that field's hash.
        return ((Float.floatToIntBits(this.startAlpha) ^ 0xF4243) * 1000003 ^ Float.floatToIntBits(this.endAlpha)) * 1000003 ^ this.duration.hashCode();
    }

    @Override
    public final String toString() {
        final float startAlpha = this.startAlpha;
        final float endAlpha = this.endAlpha;
        final String string = this.duration.toString();
        // The 126 only sizes the builder up front; the builder grows if the text is longer.
        final StringBuilder sb = new StringBuilder(126 + String.valueOf(string).length());
        sb.append("AlphaAnimationStep{startAlpha=");
        sb.append(startAlpha);
        sb.append(", endAlpha=");
        sb.append(endAlpha);
        sb.append(", duration=");
        sb.append(string);
        sb.append("}");
        return sb.toString();
    }
}
