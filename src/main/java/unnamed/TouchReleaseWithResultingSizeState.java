/*
 * Holds a touch release type, the size state it leads to and a hide-intercepted flag as one
 * immutable PanelStateInput value, with value-based equality, hashing and text form. Only the
 * release type is required; the resulting size state may be null.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable value. getState returns resultingSizeState, getReleaseType returns the release type, and
 * isAnimated returns the hideIntercepted flag.
 */
final class TouchReleaseWithResultingSizeState extends PanelStateInput {
    private final TouchReleaseType touchReleaseType;
    private final PanelState resultingSizeState;
    private final boolean hideIntercepted;

    /**
     * A null touchReleaseType is rejected at once with a NullPointerException; resultingSizeState
     * is not checked, so the methods below handle null for it.
     */
    public TouchReleaseWithResultingSizeState(TouchReleaseType touchReleaseType, PanelState resultingSizeState, boolean hideIntercepted) {
        if (touchReleaseType == null) {
            throw new NullPointerException("Null touchReleaseType");
        }
        this.touchReleaseType = touchReleaseType;
        this.resultingSizeState = resultingSizeState;
        this.hideIntercepted = hideIntercepted;
    }

    @Override
    public final PanelState getState() {
        return resultingSizeState;
    }

    @Override
    public final TouchReleaseType getReleaseType() {
        return touchReleaseType;
    }

    @Override
    public final boolean isAnimated() {
        return hideIntercepted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PanelStateInput through its getters, so equal values
        // from another subclass compare equal. hashCode must keep using the same three fields.
        if (o instanceof PanelStateInput) {
            PanelStateInput other = (PanelStateInput) o;
            // Objects.equals lets two instances with null resulting states compare equal.
            return touchReleaseType.equals(other.getReleaseType())
                    && Objects.equals(resultingSizeState, other.getState())
                    && hideIntercepted == other.isAnimated();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same pattern as the other value classes: 0xf4243 is 1000003, a null resulting
        // state hashes to 0 through Objects.hashCode, and the boolean adds 1231 or 1237.
        return ((touchReleaseType.hashCode() ^ 0xf4243) * 1000003 ^ Objects.hashCode(resultingSizeState)) * 1000003
                ^ (hideIntercepted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // A null resulting state prints as null here rather than throwing.
        return "TouchReleaseWithResultingSizeState{touchReleaseType=" + touchReleaseType.toString() + ", resultingSizeState="
                + resultingSizeState + ", hideIntercepted=" + hideIntercepted + "}";
    }
}
