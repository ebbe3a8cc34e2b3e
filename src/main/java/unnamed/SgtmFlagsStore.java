package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Flag cache of the sGTM measurement feature: one slot per flag index (0 to 8).
 */
public final class SgtmFlagsStore {
    public static final FlagCacheHolder factory = new FlagCacheHolder(MeasurementConfig.flagConfig, 9);
    /**
     * Holds the same array object the cache held at class initialization, not a copy.
     */
    public static final AtomicReferenceArray flags = factory.cache;
}
