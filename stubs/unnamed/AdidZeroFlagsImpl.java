// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.measurement.features.AdidZero. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class AdidZeroFlagsImpl implements AdidZeroFlags {
    public AdidZeroFlagsImpl() {
    }
}
