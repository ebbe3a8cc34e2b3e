package unnamed;

/**
 * Snapshot of a player's playback state: buffered, duration, loaded, position, end and start
 * times in milliseconds, the player state code and the CPN. EMPTY is the snapshot with every time
 * and the state at 0 and an empty CPN, returned where no player state is known.
 */
public abstract class PlaybackResult {
    public static final PlaybackResult EMPTY = new PlaybackResultImpl(0L, 0L, 0L, 0L, 0, 0L, 0L, "");
}
