// Stand-in for the generated flag holder of the auth client migration feature
// (googledata.experiments.mobile.gmscore.auth_account_client.features.GoogleAuthClientMigration):
// the per-index cache of its device flags and the factory that builds a flag into its slot on
// first use, under the auth account client's flag configuration. The size covers the slots the
// auth code in the tree reads (indices 0 to 13).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AuthMigrationFlags {
    public static final FlagCacheHolder factory = new FlagCacheHolder(GmsAuthAccountConfig.flagConfig, 14);
    /**
     * The holder's own array, so a flag the factory stores is seen here.
     */
    public static final AtomicReferenceArray flagCache = factory.cache;

    public AuthMigrationFlags() {
    }
}
