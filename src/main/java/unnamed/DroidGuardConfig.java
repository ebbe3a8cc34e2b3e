/*
 * Builds, once at class load, the flag configuration and package-scoped FlagConfig for its client
 * package, plus a lazily resolved package name. getPackageName does the resolving, and
 * DroidGuardNameFn passes its Context straight to it.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.content.Context;

public final class DroidGuardConfig {
    public static final FlagConfig flagConfig;
    private static volatile String cachedPackageName;

    static {
        DroidGuardNameFn droidGuardNameFn = new DroidGuardNameFn();
        ImmutableSet sourceDefaults = ImmutableSet.of();
        ImmutableSet names = ImmutableSet.of("DROIDGUARD", "DROIDGUARD_ONDEVICE", "STREAMZ_DROIDGUARD");
        FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(droidGuardNameFn, false, false, names));
        flagConfig = new FlagConfig("com.google.android.gms.droidguardclient", configuration);
        // Null means unresolved; getPackageName fills it on first call.
        cachedPackageName = null;
    }

    private DroidGuardConfig() {
    }

    /**
     * The volatile read skips the lock once a name is cached, and the re-read inside the lock
     * keeps concurrent first callers from resolving twice. A null resolution leaves the cache
     * empty, so the next call resolves again.
     */
    public static String getPackageName(Context context) {
        String str = cachedPackageName;
        if (str == null) {
            synchronized (DroidGuardConfig.class) {
                str = cachedPackageName;
                if (str == null) {
                    str = PackageNames.resolvePackageName(context, "com.google.android.gms.droidguardclient");
                    cachedPackageName = str;
                }
            }
        }
        return str;
    }

}
