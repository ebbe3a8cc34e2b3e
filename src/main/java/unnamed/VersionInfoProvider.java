/*
 * Reads this app's own version name and code from the PackageManager, using the context held by
 * the injected bufy holder, and returns them as a new VersionInfo on each get. If the package
 * lookup fails, it logs the package name and returns a VersionInfo with a null name and code 0.
 * Either way get returns a VersionInfo, never null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionInfoProvider implements Provider2 {
    public VersionInfoProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        PackageManager packageManager = context.getPackageManager();
        String versionInfo = context.getPackageName();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(versionInfo, 0);
            VersionInfo versionInfo2 = new VersionInfo(packageInfo.versionName, packageInfo.versionCode);
            return versionInfo2;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            ((bars) ((bars) ((bars) PrimesLoggerTag.tag.e()).i(nameNotFoundException))
                            .j(
                                    "com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule",
                                    "provideVersionNameAndCode",
                                    92,
                                    "PrimesCoreMetricDaggerModule.java"))
                    .t("Failed to get PackageInfo for: %s", versionInfo);
            // A VersionNameProvider over this then yields null, and a VersionCodeProvider yields
            // 0.
            return new VersionInfo(null, 0);
        }
    }

    private final InjectProvider contextProvider;
}
