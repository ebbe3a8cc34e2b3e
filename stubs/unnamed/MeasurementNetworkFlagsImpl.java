// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.measurement.features.Network. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class MeasurementNetworkFlagsImpl implements MeasurementNetworkFlags {
    public MeasurementNetworkFlagsImpl() {
    }
}
