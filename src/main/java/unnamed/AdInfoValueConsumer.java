/*
 * Applies an AdInfoValue read from the store to AdInfoCache under the cache's monitor; a null
 * value is ignored.
 */
package unnamed;

public final class AdInfoValueConsumer implements ResultConsumer {
    public final AdInfoCache cache;

    public AdInfoValueConsumer(AdInfoCache cache) {
        this.cache = cache;
    }

    @Override
    public final void accept(Object obj) {
        AdInfoValue value = (AdInfoValue) obj;
        if (value != null) {
            synchronized (this.cache) {
                this.cache.limitAdTracking = value.limitAdTracking;
                // loaded follows hasAdId, so a stored proto with no ad id leaves the cache
                // reporting not loaded.
                this.cache.loaded = value.hasAdId;
            }
        }
    }
}
