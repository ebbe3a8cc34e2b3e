package unnamed;

/**
 * Watches a sync-watch connection; handed to SyncWatchConnection.connect together with the session info.
 */
public interface ConnectionMonitor {
}
