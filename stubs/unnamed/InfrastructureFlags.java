// Stand-in for the generated flag holder of the notifications library's Infrastructure feature
// (googledata.experiments.mobile.gnp_android.features.Infrastructure): the per-index cache of its
// device flags and the factory that builds a flag into its slot on first use, under the
// notifications library's flag configuration. The size covers the slots the readers in the tree
// use (indices 9 and 10).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class InfrastructureFlags {
    public static final FlagCacheHolder flagFactory = new FlagCacheHolder(NotificationsConfig.flagConfig, 11);
    /**
     * The holder's own array, so a flag the factory stores is seen here.
     */
    public static final AtomicReferenceArray flagCache = flagFactory.cache;

    public InfrastructureFlags() {
    }
}
