package unnamed;

/**
 * A view that shows download storage usage for internal or external storage.
 */
public interface StorageUsageDisplay {
    /** Refreshes the shown usage when it has changed enough. */
    void enable();

    /** Whether the view shows external storage. */
    boolean isExternal();
}
