// Stand-in for the Play services location client's feature list (closed code). LocationClientImpl
// returns it from getRequiredFeatures(); the tree names none of its features, so it lists none.
package unnamed;

import com.google.android.gms.common.Feature;

public final class Features {
    /** The features the location client requires of the service. */
    public static final Feature[] ALL = new Feature[0];

    private Features() {
    }
}
