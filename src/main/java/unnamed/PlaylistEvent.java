package unnamed;

/**
 * Carries the pending segment lists on the playlist channel.
 */
public final class PlaylistEvent {
    public final PendingLists pending;

    public PlaylistEvent(PendingLists pending) {
        this.pending = pending;
    }
}
