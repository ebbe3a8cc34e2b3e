/*
 * Builds, once at class load, the flag configuration and package-scoped FlagConfig for its client
 * package, with ClearcutNameFn as the name function and five names in the options. It also holds
 * the package-name cache that ClearcutNameFn fills lazily.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class ClearcutConfig {
    public static final FlagConfig flagConfig;
    public static volatile String cachedPackageName;

    static {
        ClearcutNameFn clearcutNameFn = new ClearcutNameFn();
        ImmutableSet sourceDefaults = ImmutableSet.of();
        // The built set becomes this config's name list.
        ImmutableSet names = ImmutableSet.of("METALOG_COUNTERS", "CLEARCUT_LOG_LOSS", "CLEARCUT_FUNNEL", "CLEARCUT_BACKSTOP", "CLIENT_LOGGING_PROD");
        FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(clearcutNameFn, false, false, names));
        flagConfig = new FlagConfig("com.google.android.gms.clearcut_client", configuration);
        // Starts null, so the first ClearcutNameFn call resolves the name and stores it here.
        cachedPackageName = null;
    }

    private ClearcutConfig() {
    }

}
