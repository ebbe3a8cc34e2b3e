/*
 * Supplies the installed version code of the com.google.android.gms package, read through the
 * PackageManager of the context held by the injected bufy holder. get boxes it as an Integer, or
 * logs a warning and returns 0 when that package is not installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class GmsVersionCodeProvider implements Provider2 {
    public GmsVersionCodeProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        int requiredVersionCode = StartupConstants.VALUE;
        boolean servicesFlag = DebugFlags.debugEnabled;
        int versionCode = 0;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
            // versionCode is still 0 at this point, so a missing package reads as version 0.
            return versionCode;
        }
        versionCode = packageInfo.versionCode;
        return versionCode;
    }

    private final InjectProvider contextProvider;
}
