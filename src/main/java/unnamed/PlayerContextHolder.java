/*
 * Holds one PlayerContext in a final field set at construction.
 */
package unnamed;

public final class PlayerContextHolder {
    public final PlayerContext player;

    public PlayerContextHolder(PlayerContext player) {
        this.player = player;
    }
}
