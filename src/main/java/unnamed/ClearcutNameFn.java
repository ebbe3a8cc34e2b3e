/*
 * Maps a Context to ClearcutConfig's package name, resolving it on first use and reusing the
 * cached value afterwards.
 */
package unnamed;

import android.content.Context;

public final class ClearcutNameFn implements ConfigTransform {
    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        String packageName = ClearcutConfig.cachedPackageName;
        if (packageName == null) {
            // Re-reading under the config-class lock keeps racing first callers from resolving
            // twice; a null result is resolved again next time.
            synchronized (ClearcutConfig.class) {
                packageName = ClearcutConfig.cachedPackageName;
                if (packageName == null) {
                    packageName = PackageNames.resolvePackageName(context, "com.google.android.gms.clearcut_client");
                    ClearcutConfig.cachedPackageName = packageName;
                }
            }
        }
        return packageName;
    }
}
