package unnamed;

/** Coordinates playback starts; holds the player that is current, or null when there is none. */
public class PlaybackCoordinator {
    public PlayerController3 currentPlayer;
}
