package unnamed;

import com.google.common.base.Optional;

/**
 * Decides target panel states from snap configuration, current state and release position.
 */
public interface PanelStateCalculator {
    PanelState resolveState(ClassSet snapStates);

    PanelState resolveStateOrDefault(boolean observe, ClassSet snapStates);

    PanelState resolveTargetState(PanelState currentState);

    PanelStateTransition getLayoutTransition(TouchReleaseType touchType, int anchorX, PanelState currentState);

    PanelStateTransition getOffsetTransition(TouchReleaseType touchType, int targetY, PanelState currentState);

    Optional getOptionalSnapState(boolean observe, ClassSet snapStates);
}
