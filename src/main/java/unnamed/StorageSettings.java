package unnamed;

/**
 * The storage settings value StorageUsageCheckerProvider fetches and hands to StorageUsageChecker.
 * Its callers only pass it along and read no member.
 */
public interface StorageSettings {
}
