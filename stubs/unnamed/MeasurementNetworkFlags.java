// Stand-in for the generated flags interface of the feature
// googledata.experiments.mobile.gmscore.measurement.features.Network. No caller in
// the tree reads any of its flags, so it declares none.
package unnamed;

public interface MeasurementNetworkFlags {
}
