// Stand-in for CrashFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Crash
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.CrashFlags;

public final class CrashFeature {
    public static final CrashFeature a = new CrashFeature();

    public final CrashFlags b = new CrashFlags();

    private CrashFeature() {
    }
}
