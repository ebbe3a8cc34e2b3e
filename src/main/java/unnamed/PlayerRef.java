/*
 * Holds one LocationCard and rejects null with a NullPointerException at construction.
 */
package unnamed;

public final class PlayerRef {
    public final LocationCard player;

    public PlayerRef(LocationCard player) {
        player.getClass();
        this.player = player;
    }
}
