package unnamed;

/**
 * Refreshes the offline cache's ranges each time it runs, with no closed check.
 */
public final class CachedRangesRefreshTask implements Runnable {
    public final OfflineMediaCache offlineCache;

    public CachedRangesRefreshTask(OfflineMediaCache offlineCache) {
        this.offlineCache = offlineCache;
    }

    @Override
    public final void run() {
        // The value is unused; the read only touches FormatUtil.
        int marker = FormatUtil.marker;
        this.offlineCache.refreshCachedRanges();
    }
}
