package unnamed;

// Small record pairing a PlaybackSession with the PlaybackCore that owns it.
public final class SessionOwnerPair {
    public final PlaybackSession session;
    public final PlaybackCore owner;

    /**
     * Both references are fixed at construction and neither is checked for null.
     */
    public SessionOwnerPair(PlaybackSession session, PlaybackCore owner) {
        this.session = session;
        this.owner = owner;
    }
}
