package unnamed;

/**
 * Store of performance spans grouped by session. A caller takes a fresh id from newSessionId,
 * opens that session with beginSession and then files spans under the id with putSpan.
 */
public interface SessionStore {
    String newSessionId();

    void beginSession(String sessionId);

    void putSpan(String sessionId, MediaSpan span);

    int getStatus();
}
