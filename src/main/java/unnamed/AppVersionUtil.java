package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Reads the installed app's version from the package manager. */
public final class AppVersionUtil {
    private AppVersionUtil() {
    }

    /**
     * The versionName of the app's own package. It is null when the package declares none or
     * cannot be read (UserAgentProvider checks for null).
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
