package unnamed;

/**
 * Holds a player context reference only.
 */
public final class PlayerHolder {
    public final PlayerContext player;

    public PlayerHolder(PlayerContext player) {
        this.player = player;
    }
}
