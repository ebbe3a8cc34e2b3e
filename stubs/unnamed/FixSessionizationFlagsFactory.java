// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.measurement.features.FixSessionization. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class FixSessionizationFlagsFactory implements FixSessionizationFlags {
    public FixSessionizationFlagsFactory() {
    }
}
