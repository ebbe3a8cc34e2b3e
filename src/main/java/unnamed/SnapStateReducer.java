/*
 * Builds an optional size request from the forced snap state, the current panel state and the snap
 * set; PanelStateViewModel drops absent results. A forced state is applied only while the panel is
 * not hidden. A wrap-content panel whose set no longer includes WRAP_CONTENT is moved to the
 * resolveState result.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.common.base.Optional;

public final class SnapStateReducer implements ThreeArgFunction {
    public final PanelStateCalculator calculator;

    public SnapStateReducer(PanelStateCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final Object apply(Object v1, Object v2, Object v3) {
        Optional state = (Optional) v1;
        PanelState overlayState = (PanelState) v2;
        ImmutableSet snapStates = (ImmutableSet) v3;

        int zero = PanelStateViewModel.ZERO;
        Optional resultState;
        // A hidden panel is never reopened by a snap configuration change on this path.
        if (state.isPresent() && overlayState != PanelState.HIDDEN) {
            PanelState snapState = (PanelState) state.get();
            Optional empty1 = Optional.absent();
            resultState = Optional.of(new SizeStateRequest(snapState, empty1));
        } else if (overlayState == PanelState.WRAP_CONTENT && !snapStates.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_WRAP_CONTENT)) {
            PanelState snapState = calculator.resolveState(snapStates);
            Optional empty2 = Optional.absent();
            resultState = Optional.of(new SizeStateRequest(snapState, empty2));
        } else {
            resultState = Optional.absent();
        }
        return resultState;
    }
}
