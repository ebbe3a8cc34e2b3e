/*
 * Bundles the inputs OnlineCacheReadTask needs to build a CachingDataSource: the cache reference,
 * the config that supplies buffer size, the encoding key and the event reporter.
 */
package unnamed;

import java.security.Key;

public final class ConfigCacheEventListener implements CacheEventListener {
    public final LazyCacheReference cacheReference;
    public final PlayerStreamingConfig sizeSource;
    public final Key key;
    public final CacheEventReporter eventReporter;

    public ConfigCacheEventListener(LazyCacheReference cacheReference, PlayerStreamingConfig sizeSource, Key key, CacheEventReporter eventReporter) {
        this.cacheReference = cacheReference;
        this.sizeSource = sizeSource;
        this.key = key;
        this.eventReporter = eventReporter;
    }
}
