package unnamed;

import com.google.common.base.Supplier;

/**
 * A media cache reference: either the cache taken when it was made, or a supplier asked for the
 * cache on each read, as fetchMode says.
 */
public final class LazyCacheReference {
    public final int fetchMode;
    public final Cache cache;
    public final Supplier cacheSupplier;

    public LazyCacheReference(int fetchMode, Cache cache, Supplier cacheSupplier) {
        this.fetchMode = fetchMode;
        this.cache = cache;
        this.cacheSupplier = cacheSupplier;
    }
}
