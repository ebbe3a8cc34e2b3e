package unnamed;

/**
 * The flags value StorageUsageCheckerProvider fetches and hands to StorageUsageChecker.
 * StorageUsageView reads it as a StorageSpaceUtil.
 */
public interface StorageFlags extends StorageSpaceUtil {
}
