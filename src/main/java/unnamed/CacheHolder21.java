/*
 * Creates a FlagCacheHolder for the measurement config with 21 and exposes its cache array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CacheHolder21 {
    public static final FlagCacheHolder cache = new FlagCacheHolder(MeasurementConfig.flagConfig, 21);
    public static final AtomicReferenceArray cacheValues = cache.cache;
}
