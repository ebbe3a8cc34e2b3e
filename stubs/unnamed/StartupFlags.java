// Stand-in for the generated flag holder of the performance library's Startup feature
// (googledata.experiments.mobile.primes_android.features.StartupFeature): the per-index cache of
// its device flags and the factory that builds a flag into its slot on first use. The size
// covers the slots the providers in the tree read (indices 0 to 5).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class StartupFlags {
    public static final FlagCacheHolder factory = new FlagCacheHolder(PrimesFlagConfig.flagConfig, 6);
    /**
     * The holder's own array, so a flag the factory stores is seen here.
     */
    public static final AtomicReferenceArray cache = factory.cache;

    public StartupFlags() {
    }
}
