// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.measurement.features.ApiSplit. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class ApiFeaturesImpl implements ApiFeatures {
    public ApiFeaturesImpl() {
    }
}
