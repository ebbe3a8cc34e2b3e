/*
 * Session contract exposing its id, version and last-seen time, plus a send call.
 */
package unnamed;

public interface SyncWatchSession {
    long getLastSeenMillis();
    Integer getVersion();
    String getSessionId();

    void sendMessage(DisconnectReason reason, Integer params);
}
