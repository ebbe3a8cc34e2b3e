package unnamed;

/**
 * Declares no members; only bundles the animator component interfaces under ComponentMarker.
 */
public abstract class BaseTooltipAnimator implements AnimatorComponent, AnimatorComponentEntryPoint,
        AnimatorChildComponentEntryPoint, AnimatorComponentAccessor, ComponentMarker {}
