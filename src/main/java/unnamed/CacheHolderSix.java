/*
 * Creates a FlagCacheHolder for the notifications config with 6 and exposes its cache array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CacheHolderSix {
    public static final FlagCacheHolder cache = new FlagCacheHolder(NotificationsConfig.flagConfig, 6);
    public static final AtomicReferenceArray cacheValues = cache.cache;
}
