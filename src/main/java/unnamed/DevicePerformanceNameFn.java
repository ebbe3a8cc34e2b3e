/*
 * Resolves DevicePerformanceConfig's package name from a Context once and caches it in that
 * class's volatile field for later calls.
 */
package unnamed;

import android.content.Context;

public final class DevicePerformanceNameFn implements ConfigTransform {
    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        String packageName = DevicePerformanceConfig.cachedPackageName;
        if (packageName == null) {
            // The inner re-read under the config-class lock stops a second thread from resolving
            // again once the first has stored a non-null name.
            synchronized (DevicePerformanceConfig.class) {
                packageName = DevicePerformanceConfig.cachedPackageName;
                if (packageName == null) {
                    packageName = PackageNames.resolvePackageName(context, "com.google.android.gms.device_performance");
                    DevicePerformanceConfig.cachedPackageName = packageName;
                }
            }
        }
        return packageName;
    }
}
