// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.measurement.features.DmaConsent. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class DmaConsentFlagsImpl implements DmaConsentFlags {
    public DmaConsentFlagsImpl() {
    }
}
