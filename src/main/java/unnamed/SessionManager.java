package unnamed;

/**
 * The offline session of one account: OfflineSessions hands it out, and transfer tasks take it as
 * their data source and start it.
 */
public interface SessionManager {
    void start();
}
