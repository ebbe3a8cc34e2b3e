package unnamed;

/**
 * Connected with session info and a monitor, then used to send events.
 */
public interface SyncWatchConnection {
    void disconnect();
    boolean isConnected();
    boolean sendEvent(MdxSession session);
    void connect(MdxSessionInfo info, ConnectionMonitor monitor);
}
