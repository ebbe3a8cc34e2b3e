package unnamed;

import android.content.Context;

/**
 * Resolves the package name under which a flag configuration is read. No other name is set up for
 * a package here, so the name is used as given.
 */
public final class PackageNames {
    private PackageNames() {
    }

    public static String resolvePackageName(Context context, String packageName) {
        return packageName;
    }
}
