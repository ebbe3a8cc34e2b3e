/*
 * Contract for turning snap configuration, the current state and touch releases into panel states.
 * DefaultPanelStateCalculator implements it; PanelReleaseStateCombiner, SnapStateReducer and
 * PanelStateViewModel call it.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.common.base.Optional;

public interface PanelStateCalculator {
    PanelState resolveState(ImmutableSet snapStates);

    PanelState resolveStateOrDefault(boolean observe, ImmutableSet snapStates);

    PanelState resolveTargetState(PanelState currentState);

    PanelStateTransition getLayoutTransition(TouchReleaseType touchType, int anchorX, PanelState currentState);

    PanelStateTransition getOffsetTransition(TouchReleaseType touchType, int targetY, PanelState currentState);

    Optional getOptionalSnapState(boolean observe, ImmutableSet snapStates);
}
