package unnamed;

/**
 * Holds a player reference and has no behaviour of its own.
 */
public final class PlayerHolder {
    public final PlayerCore player;

    public PlayerHolder(PlayerCore playerCore) {
        this.player = playerCore;
    }
}
