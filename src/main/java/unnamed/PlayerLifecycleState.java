package unnamed;

/**
 * A state a player controller can be asked about through isInState; the director's states (such as
 * PLAYBACK_INTERRUPTED) are passed as one.
 */
public interface PlayerLifecycleState {
}
