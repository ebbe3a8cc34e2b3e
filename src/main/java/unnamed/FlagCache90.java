/*
 * Creates one FlagCacheHolder over MeasurementConfig's flags with 90 and exposes its cache array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagCache90 {
    public static final FlagCacheHolder flagCache = new FlagCacheHolder(MeasurementConfig.flagConfig, 90);
    public static final AtomicReferenceArray cache = flagCache.cache;

}
