package unnamed;

/**
 * Exposes the PlaybackSession. PlaybackComponent extends this interface.
 */
public interface SessionHolder {
    PlaybackSession getSession();
}
