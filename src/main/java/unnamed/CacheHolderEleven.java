/*
 * Creates its own FlagCacheHolder for the notifications config with 11 and exposes that holder's
 * cache array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CacheHolderEleven {
    public static final FlagCacheHolder cache = new FlagCacheHolder(NotificationsConfig.flagConfig, 11);
    public static final AtomicReferenceArray cacheValues = cache.cache;
}
