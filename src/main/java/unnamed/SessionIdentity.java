package unnamed;

/**
 * Identity of the playback session that the controller dependencies hand to ad and player
 * controllers (DependencyFactory casts its provider's value to this, AdSlotController receives it
 * in onSessionInitialized). No caller in the tree calls a member on it.
 */
public interface SessionIdentity {
}
