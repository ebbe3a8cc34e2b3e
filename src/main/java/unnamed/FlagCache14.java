/*
 * Creates one FlagCacheHolder over GmsAuthAccountConfig's flags with 14 and exposes its cache
 * array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagCache14 {
    public static final FlagCacheHolder flagCache = new FlagCacheHolder(GmsAuthAccountConfig.flagConfig, 14);
    public static final AtomicReferenceArray cache = flagCache.cache;

}
