package unnamed;

/**
 * The offline session of one account: OfflineSessions hands it out, and transfer tasks take it as
 * their data source and start it.
 */
public interface SessionManager {
    void start();

    /**
     * Drops the work this session still has pending; PlaybackController5.pause calls it before it
     * pauses the player. A session with nothing pending keeps this as is.
     */
    default void clearPending() {
    }
}
