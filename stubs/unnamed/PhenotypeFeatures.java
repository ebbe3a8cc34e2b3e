// Stand-in for the Play services phenotype client's feature list (closed code). PhenotypeServiceClient
// returns it from getRequiredFeatures(); the tree names none of its features, so it lists none.
package unnamed;

import com.google.android.gms.common.Feature;

public final class PhenotypeFeatures {
    /** The features the phenotype client requires of the service. */
    public static final Feature[] FEATURES = new Feature[0];

    private PhenotypeFeatures() {
    }
}
