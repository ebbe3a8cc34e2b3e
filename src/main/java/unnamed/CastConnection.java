package unnamed;

/**
 * The cast connection a PlaybackController holds; DisconnectRunnable closes it.
 */
public interface CastConnection {
    void disconnect();
}
