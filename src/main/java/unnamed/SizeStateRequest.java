package unnamed;

import com.google.common.base.Optional;

/**
 * Immutable value pairing a required SizeState with a bacn. Equality is by value against any
 * SizeStateRequestBase.
 */
public final class SizeStateRequest extends SizeStateRequestBase {
    private final SizeState sizeState;
    private final Optional customAnimation;

    public SizeStateRequest(SizeState sizeState, Optional customAnimation) {
        // Only sizeState is checked. customAnimation is stored as given.
        if (sizeState == null) {
            throw new NullPointerException("Null sizeState");
        }
        this.sizeState = sizeState;
        this.customAnimation = customAnimation;
    }

    @Override
    public final SizeState getState() {
        return sizeState;
    }

    @Override
    public final Optional getOptionalState() {
        return customAnimation;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the base getters, so another SizeStateRequestBase holding equal
        // values counts as equal.
        if (o instanceof SizeStateRequestBase) {
            SizeStateRequestBase other = (SizeStateRequestBase) o;
            return sizeState.equals(other.getState()) && customAnimation.equals(other.getOptionalState());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the same multiplier used to mix in the second field.
        return (sizeState.hashCode() ^ 0xf4243) * 1000003 ^ customAnimation.hashCode();
    }

    @Override
    public final String toString() {
        return "SizeStateRequest{sizeState=" + sizeState.toString() + ", customAnimation=" + customAnimation.toString() + "}";
    }
}
