// Stand-in for the generated flags interface of the notifications (gnp) feature
// googledata.experiments.mobile.gnp_android.features.Auth. No caller in the tree reads any of its flags, so it declares none.
package unnamed;

public interface AuthCredentials {
}
