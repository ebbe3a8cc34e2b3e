// Stand-in for the generated flags implementation of the feature
// googledata.experiments.mobile.gmscore.auth_account.features.GetTokenRefactor. No caller in
// the tree reads any of its flags, so it holds none.
package unnamed;

public final class GetTokenRefactorFlagsImpl implements GetTokenRefactorFlags {
    public GetTokenRefactorFlagsImpl() {
    }
}
