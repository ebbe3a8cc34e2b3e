package unnamed;

/**
 * The dispatch tier a delayed event is sent on, as the delayed event service's methods take it;
 * DelayedEventTier is the tier the tree defines.
 */
public interface DispatchTier {
}
