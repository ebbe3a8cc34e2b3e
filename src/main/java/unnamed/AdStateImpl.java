package unnamed;

/**
 * Holds the parts of the ad overlay state that the state updaters set: the brand interaction
 * state and the re-engagement state.
 */
public final class AdStateImpl extends AdState {
    public BrandInteractionStateBase brandInteractionState;
    public AdReEngagementStateBase adReEngagementState;
    /** The ad progress text state; AdProgressTextUpdater replaces it with a rebuilt copy. Added from its callers. */
    public AdProgressTextStateBase adProgressTextState;
}
