package unnamed;

/**
 * Base of the handlers that act for one player: it keeps the player listener it was built with.
 */
public abstract class PlayerBase {
    public final PlayerListener listener;

    public PlayerBase(PlayerListener listener) {
        this.listener = listener;
    }
}
