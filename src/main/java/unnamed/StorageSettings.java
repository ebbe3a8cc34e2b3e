package unnamed;

/**
 * The storage settings value StorageUsageCheckerProvider fetches and hands to StorageUsageChecker.
 * StorageUsageView reads the free bytes from it.
 */
public interface StorageSettings {
    /** Free bytes available for downloads. */
    long availableBytes();
}
