// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.onegoogle_android.features.Owners. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class OwnersFeatureFlagsImpl implements OwnersFeatureFlags {
    public OwnersFeatureFlagsImpl() {
    }
}
