package unnamed;

import java.util.Map;

/**
 * The registered prefetchers, keyed by the type of the sequence item each one prefetches.
 */
public final class PrefetcherRegistry {
    public final Map prefetchers;

    public PrefetcherRegistry(Map prefetchers) {
        this.prefetchers = prefetchers;
    }
}
