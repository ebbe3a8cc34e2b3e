// Stand-in for the generated flag holder of the performance library's Battery feature
// (googledata.experiments.mobile.primes_android.features.BatteryFeature). The static flags its
// providers read are built from names and defaults that appear nowhere in the tree, so they are
// not given here.
package unnamed;

public final class BatteryFlagStore {
    public BatteryFlagStore() {
    }
}
