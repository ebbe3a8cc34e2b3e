/*
 * Holds one ExoPlayerController reference, fixed at construction.
 */
package unnamed;

public final class PlayerHolder {
    public final ExoPlayerController player;

    public PlayerHolder(ExoPlayerController playerCore) {
        this.player = playerCore;
    }
}
