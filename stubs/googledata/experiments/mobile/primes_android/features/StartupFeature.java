// Stand-in for StartupFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Startup
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.StartupFlags;

public final class StartupFeature {
    public static final StartupFeature a = new StartupFeature();

    public final StartupFlags b = new StartupFlags();

    private StartupFeature() {
    }
}
