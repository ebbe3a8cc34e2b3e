// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.auth_account.features.CapabilityFeatures. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class CapabilityFeaturesFlagsImpl implements CapabilityFeaturesFlags {
    public CapabilityFeaturesFlagsImpl() {
    }
}
