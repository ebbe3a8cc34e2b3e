/*
 * Creates a FlagCacheHolder for the notifications config with 16 and exposes its cache array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CacheHolder16 {
    public static final FlagCacheHolder cache = new FlagCacheHolder(NotificationsConfig.flagConfig, 16);
    public static final AtomicReferenceArray cacheValues = cache.cache;
}
