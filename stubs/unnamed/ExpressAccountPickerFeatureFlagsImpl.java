// Stand-in for the generated flags implementation of the account-menu feature
// googledata.experiments.mobile.onegoogle_android.features.ExpressAccountPicker. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class ExpressAccountPickerFeatureFlagsImpl implements ExpressAccountPickerFeatureFlags {
    public ExpressAccountPickerFeatureFlagsImpl() {
    }
}
