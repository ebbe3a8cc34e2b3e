// Stand-in for TraceFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the Trace
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.TraceFlagStore;

public final class TraceFeature {
    public static final TraceFeature a = new TraceFeature();

    public final TraceFlagStore b = new TraceFlagStore();

    private TraceFeature() {
    }
}
