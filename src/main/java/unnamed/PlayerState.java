package unnamed;

/**
 * A player state. PlayerStateHolder stores one and PlayerListenerRegistrar adds and removes them;
 * neither reads a member of it.
 */
public final class PlayerState {
    /** The playback state, as the player controls overlay reads it (null for a state made without one). */
    public final PlaybackStatusCode state;
    public final boolean buffering;

    public PlayerState() {
        this(null, false);
    }

    public PlayerState(PlaybackStatusCode state, boolean buffering) {
        this.state = state;
        this.buffering = buffering;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlayerState)) {
            return false;
        }
        PlayerState that = (PlayerState) other;
        return state == that.state && buffering == that.buffering;
    }

    @Override
    public int hashCode() {
        return (state == null ? 0 : state.hashCode()) * 31 + (buffering ? 1 : 0);
    }
}
