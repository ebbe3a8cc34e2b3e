// Stand-in for CpuprofilingFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Cpuprofiling
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.CpuprofilingFlagStore;

public final class CpuprofilingFeature {
    public static final CpuprofilingFeature a = new CpuprofilingFeature();

    public final CpuprofilingFlagStore b = new CpuprofilingFlagStore();

    private CpuprofilingFeature() {
    }
}
