// Stand-in for the Play services mobile data plan client's feature list (closed code). MobileDataPlanClient
// returns it from getRequiredFeatures(); the tree names none of its features, so it lists none.
package unnamed;

import com.google.android.gms.common.Feature;

public final class MdpFeatures {
    /** The features the mobile data plan client requires of the service. */
    public static final Feature[] FEATURES = new Feature[0];

    private MdpFeatures() {
    }
}
