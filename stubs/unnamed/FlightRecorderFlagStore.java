// Stand-in for the generated flag holder of the performance library's FlightRecorder feature
// (googledata.experiments.mobile.primes_android.features.FlightRecorderFeature). The static flags its
// providers read are built from names and defaults that appear nowhere in the tree, so they are
// not given here.
package unnamed;

public final class FlightRecorderFlagStore {
    public FlightRecorderFlagStore() {
    }
}
