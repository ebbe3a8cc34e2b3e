package unnamed;

/**
 * Holds one playback session; the reference is final and is never reassigned.
 */
public final class PlaybackHolder {
    public final PlaybackSession session;
    public PlaybackHolder(PlaybackSession session) {
        this.session = session;
    }
}
