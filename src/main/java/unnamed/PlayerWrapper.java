/*
 * Holds one PlayerCore reference, fixed at construction.
 */
package unnamed;

public final class PlayerWrapper {
    public final PlayerCore player;

    public PlayerWrapper(PlayerCore playerCore) {
        this.player = playerCore;
    }
}
