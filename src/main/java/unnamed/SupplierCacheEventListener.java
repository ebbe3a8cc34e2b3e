/*
 * Bundles the inputs OfflineCacheReadTask needs to build a CachingDataSource: a cache supplier,
 * the config read for buffer size, the encoding key and the event reporter. That task casts the
 * offline cache's sessionFactory to this type.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.CacheSupplier;

import java.security.Key;

public final class SupplierCacheEventListener implements CacheEventListener {
    public final CacheSupplier cacheSupplier;
    public final PlayerStreamingConfig sizeSource;
    public final Key key;
    public final CacheEventReporter eventReporter;

    public SupplierCacheEventListener(CacheSupplier cacheSupplier, PlayerStreamingConfig sizeSource, Key key, CacheEventReporter eventReporter) {
        this.cacheSupplier = cacheSupplier;
        this.sizeSource = sizeSource;
        this.key = key;
        this.eventReporter = eventReporter;
    }
}
