// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.measurement.features.Fix1pConsent. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class Fix1pConsentFlagsImpl implements Fix1pConsentFlags {
    public Fix1pConsentFlagsImpl() {
    }
}
