package unnamed;

/**
 * The status a SyncWatchMessageListener receives in onStatusChanged. No caller in the tree reads
 * a member of it, so none is declared here.
 */
public class SyncWatchStatus {
}
