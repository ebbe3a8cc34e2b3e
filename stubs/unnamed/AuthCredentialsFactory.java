// Stand-in for the generated flags implementation of the notifications (gnp) feature
// googledata.experiments.mobile.gnp_android.features.Auth. No caller in the tree reads any of its flags, so it holds none.
package unnamed;

public final class AuthCredentialsFactory implements AuthCredentials {
    public AuthCredentialsFactory() {
    }
}
