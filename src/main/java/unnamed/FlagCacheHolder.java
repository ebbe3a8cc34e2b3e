package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Per-index cache of the flags of one FlagConfig; the int is the number of slots, all empty at
 * first.
 */
public final class FlagCacheHolder {
    public final FlagConfig flagConfig;
    public final AtomicReferenceArray cache;

    public FlagCacheHolder(FlagConfig flagConfig, int size) {
        this.flagConfig = flagConfig;
        this.cache = new AtomicReferenceArray(size);
    }
}
