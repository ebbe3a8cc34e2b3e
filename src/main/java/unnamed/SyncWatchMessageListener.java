/*
 * Callback that receives each change of SyncWatchStatus.
 */
package unnamed;

public interface SyncWatchMessageListener {
    void onStatusChanged(SyncWatchStatus status);
}
