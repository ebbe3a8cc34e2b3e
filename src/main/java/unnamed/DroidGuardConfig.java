package unnamed;

import android.content.Context;

public final class DroidGuardConfig {
    public static final FlagConfig flagConfig;
    private static volatile String cachedPackageName;

    static {
        DroidGuardNameFn droidGuardNameFn = new DroidGuardNameFn();
        SourceDefaults sourceDefaults = SourceDefaults.DEFAULT;
        // The first argument, 3, equals the number of names that follow.
        NameSet names = NameSet.of(NameSet.construct(3, "DROIDGUARD", "DROIDGUARD_ONDEVICE", "STREAMZ_DROIDGUARD"));
        FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(droidGuardNameFn, false, false, names));
        flagConfig = new FlagConfig("com.google.android.gms.droidguardclient", configuration);
        cachedPackageName = null;
    }

    private DroidGuardConfig() {
    }

    /**
     * Double-checked cache: the volatile read avoids the lock after the first result, and the
     * repeat check under the class lock keeps resolution to one run. context matters only on the
     * first call.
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
