package unnamed;

import com.google.common.base.Optional;

/**
 * Immutable value pairing a required PanelState with a bacn. Equality is by value against any
 * PanelStateHolder.
 */
public final class SizeStateRequest extends PanelStateHolder {
    private final PanelState sizeState;
    private final Optional customAnimation;

    public SizeStateRequest(PanelState sizeState, Optional customAnimation) {
        // Only sizeState is checked. customAnimation is stored as given.
        if (sizeState == null) {
            throw new NullPointerException("Null sizeState");
        }
        this.sizeState = sizeState;
        this.customAnimation = customAnimation;
    }

    @Override
    public final PanelState getState() {
        return sizeState;
    }

    @Override
    public final Optional getSource() {
        return customAnimation;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the base getters, so another PanelStateHolder holding equal
        // values counts as equal.
        if (o instanceof PanelStateHolder) {
            PanelStateHolder other = (PanelStateHolder) o;
            return sizeState.equals(other.getState()) && customAnimation.equals(other.getSource());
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
