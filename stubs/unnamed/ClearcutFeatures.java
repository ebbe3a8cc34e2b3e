// Stand-in for Play services' Clearcut logger API features (closed code): the features the Clearcut
// client asks the connected service for. The real feature names and versions are not in the tree;
// these carry names made from the member names, version 1.
package unnamed;

import com.google.android.gms.common.Feature;

public final class ClearcutFeatures {
    public static final Feature FIRST_FEATURE = new Feature("first_feature", -1, 1L, true);
    public static final Feature SECOND_FEATURE = new Feature("second_feature", -1, 1L, true);
}
