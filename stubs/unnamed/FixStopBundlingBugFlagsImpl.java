// Stand-in for the generated flags implementation of the measurement feature
// googledata.experiments.mobile.gmscore.measurement.features.FixStopBundlingBug. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class FixStopBundlingBugFlagsImpl implements FixStopBundlingBugFlags {
    public FixStopBundlingBugFlagsImpl() {
    }
}
