/*
 * Immutable PanelStateTransition pairing a required PanelState with a hideIntercepted flag, which
 * isAnimated reports.
 */
package unnamed;

final class SizeStateResult extends PanelStateTransition {
    public final PanelState sizeState;
    public final boolean hideIntercepted;

    public SizeStateResult(PanelState sizeState, boolean hideIntercepted) {
        // A null sizeState is rejected here, so equals, hashCode and toString can call it without
        // checks.
        if (sizeState == null) {
            throw new NullPointerException("Null sizeState");
        }
        this.sizeState = sizeState;
        this.hideIntercepted = hideIntercepted;
    }

    @Override
    public final PanelState getState() {
        return sizeState;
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
        // Any PanelStateTransition with the same state and isAnimated value is equal, so hashCode
        // must use only these two fields.
        if (o instanceof PanelStateTransition) {
            PanelStateTransition other = (PanelStateTransition) o;
            return sizeState.equals(other.getState()) && hideIntercepted == other.isAnimated();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003. The state hash is XORed with it and multiplied by 1000003, with
        // int overflow wrapping, then XORed with 1231 for true or 1237 for false, as
        // Boolean.hashCode gives.
        return (sizeState.hashCode() ^ 0xf4243) * 1000003 ^ (hideIntercepted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SizeStateResult{sizeState=" + sizeState.toString() + ", hideIntercepted=" + hideIntercepted + "}";
    }
}
