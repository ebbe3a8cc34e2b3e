// Stand-in for the generated flags interface of the measurement feature
// googledata.experiments.mobile.gmscore.measurement.features.ParamLimitValidationChange. No caller in the tree reads any of its flags, so it declares none.
package unnamed;

public interface ParamLimitValidationChangeFlags {
}
