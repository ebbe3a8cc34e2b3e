/*
 * Decides whether a storage figure differs enough from a baseline read from offline storage info.
 */
package unnamed;

public final class StorageUsageChecker {
    public final OfflineStorageInfo storageStats;
    public final StorageSettings settings;
    public final StorageFlags flags;

    public StorageUsageChecker(OfflineStorageInfo offlineStorageInfo, StorageSettings toastHelper, StorageFlags unpluggedFlags) {
        this.storageStats = offlineStorageInfo;
        this.settings = toastHelper;
        this.flags = unpluggedFlags;
    }

    /**
     * The baseline is the cache limit when quota is true and the downloaded bytes otherwise. With
     * a baseline of 100,000,000 and usageDelta 125,000,000, the gap of 25,000,000 exceeds
     * 20,971,520, so the result is true. A zero baseline gives true for any nonzero usageDelta.
     */
    public final boolean exceedsStorageThreshold(boolean quota, long usageDelta) {
        long usedBytes;
        OfflineStorageInfo storageInfo = this.storageStats;
        if (quota) {
            usedBytes = storageInfo.getCacheLimitBytes();
        } else {
            usedBytes = storageInfo.getDownloadedBytes();
        }
        if (usedBytes != 0L) {
            return Math.abs(usageDelta - usedBytes) > 20971520L;
        }
        return usageDelta != 0L;
    }
}
