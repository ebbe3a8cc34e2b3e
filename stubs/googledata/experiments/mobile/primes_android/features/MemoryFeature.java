// Stand-in for MemoryFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Memory
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.MemoryFlags;

public final class MemoryFeature {
    public static final MemoryFeature a = new MemoryFeature();

    public final MemoryFlags b = new MemoryFlags();

    private MemoryFeature() {
    }
}
