package unnamed;

/**
 * Schedules the periodic sync work of a SyncManager. Its one holder only stores it and calls
 * nothing on it, so it declares no members.
 */
public interface SyncScheduler {
}
