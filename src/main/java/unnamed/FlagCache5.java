/*
 * Creates one FlagCacheHolder over ClearcutConfig's flags with 5 and exposes its cache array
 * statically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagCache5 {
    public static final FlagCacheHolder flagCache = new FlagCacheHolder(ClearcutConfig.flagConfig, 5);
    public static final AtomicReferenceArray cache = flagCache.cache;

}
