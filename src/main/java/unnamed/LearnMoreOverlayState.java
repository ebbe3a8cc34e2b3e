package unnamed;

/**
 * The learn-more overlay value of an ad overlay (AdOverlayStateBase.getLearnMoreOverlayState).
 */
public abstract class LearnMoreOverlayState {
    public abstract boolean isEnabled();
}
