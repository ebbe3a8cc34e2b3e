/*
 * Creates a FlagCacheHolder for the notifications config with 11 and exposes its cache array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CacheHolder11 {
    public static final FlagCacheHolder cache = new FlagCacheHolder(NotificationsConfig.flagConfig, 11);
    public static final AtomicReferenceArray cacheValues = cache.cache;
}
