/*
 * Maps a Context to MeasurementConfig's package name, resolving it on first use and reusing the
 * cached value afterwards.
 */
package unnamed;

import android.content.Context;

public final class MeasurementNameFn implements ConfigTransform {
    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        String packageName = MeasurementConfig.cachedPackageName;
        if (packageName == null) {
            // Re-reading under the config-class lock keeps racing first callers from resolving
            // twice; a null result is resolved again next time.
            synchronized (MeasurementConfig.class) {
                packageName = MeasurementConfig.cachedPackageName;
                if (packageName == null) {
                    packageName = PackageNames.resolvePackageName(context, "com.google.android.gms.measurement");
                    MeasurementConfig.cachedPackageName = packageName;
                }
            }
        }
        return packageName;
    }
}
