package unnamed;

/**
 * Holds one playback session; the reference is final and is never reassigned.
 */
public final class PlaybackHolder {
    public final PlaybackSession session;
    /** The player start coordinator of this playback; nothing in the tree sets it yet. */
    public PlayerStartCoordinator coordinator;
    public PlaybackHolder(PlaybackSession session) {
        this.session = session;
    }
}
