package unnamed;

/**
 * A player state. PlayerStateHolder stores one and PlayerListenerRegistrar adds and removes them;
 * neither reads a member of it.
 */
public final class PlayerState {
}
