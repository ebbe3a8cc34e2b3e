// Stand-in for FlightRecorderFeature of the performance library's generated experiment-flag package
// (no file of it in the first commit): a is the shared instance, b the flag holder the FlightRecorder
// flag providers read.
package googledata.experiments.mobile.primes_android.features;

import unnamed.FlightRecorderFlagStore;

public final class FlightRecorderFeature {
    public static final FlightRecorderFeature a = new FlightRecorderFeature();

    public final FlightRecorderFlagStore b = new FlightRecorderFlagStore();

    private FlightRecorderFeature() {
    }
}
