/*
 * When the offline cache's rangesValidated flag is set, passes the caches currently returned by
 * its supplier to detachListeners. Otherwise it does nothing.
 */
package unnamed;

public final class RangeValidationTask implements Runnable {
    public final OfflineMediaCache offlineCache;

    public RangeValidationTask(OfflineMediaCache offlineCache) {
        this.offlineCache = offlineCache;
    }

    @Override
    public final void run() {
        OfflineMediaCache cache = this.offlineCache;
        if (cache.rangesValidated) {
            cache.detachListeners((Iterable) cache.cacheSupplier.get());
        }
    }
}
