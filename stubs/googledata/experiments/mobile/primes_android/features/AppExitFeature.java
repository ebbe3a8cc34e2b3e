// Stand-in for AppExitFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the AppExit
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.AppExitFlags;

public final class AppExitFeature {
    public static final AppExitFeature a = new AppExitFeature();

    public final AppExitFlags b = new AppExitFlags();

    private AppExitFeature() {
    }
}
