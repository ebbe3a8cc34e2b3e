package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Flag cache of the measurement RB attribution feature. Its readers use index 4
 * ("measurement.rb.attribution.service"); the feature's full flag count appears nowhere, so the
 * cache holds the slots up to that index.
 */
public final class RbAttributionFlags {
    public static final FlagCacheHolder cache = new FlagCacheHolder(MeasurementConfig.flagConfig, 5);
    /**
     * Holds the same array object the cache held at class initialization, not a copy.
     */
    public static final AtomicReferenceArray cacheValues = cache.cache;
}
