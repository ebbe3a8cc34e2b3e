package unnamed;

/**
 * The status a SyncWatchController reports (getStatus). Written as the type alone: its users so far
 * only name it.
 */
public interface RecoveryStatus {
}
