// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.measurement.features.DsidReporting. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class DsidReportingFlagsImpl implements DsidReportingFlags {
    public DsidReportingFlagsImpl() {
    }
}
