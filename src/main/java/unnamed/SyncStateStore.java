package unnamed;

/**
 * The sync state store a StoreSource supplies and ManagerFactory passes to the sync manager.
 */
public final class SyncStateStore {
}
