// Stand-in for Infrastructure of the notifications library's generated experiment-flag package
// (no file of it in the first commit; its sibling Auth is): a is the shared instance, b the flag
// holder the Infrastructure flag readers use.
package googledata.experiments.mobile.gnp_android.features;

import unnamed.InfrastructureFlags;

public final class Infrastructure {
    public static final Infrastructure a = new Infrastructure();

    public final InfrastructureFlags b = new InfrastructureFlags();

    private Infrastructure() {
    }
}
