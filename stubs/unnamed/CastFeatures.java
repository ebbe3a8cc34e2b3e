// Stand-in for the Cast SDK's table of Play-services API features (closed code): the features a
// cast client asks the connected service for. The real feature names and versions are not in the
// tree; these carry names made from the member names, version 1.
package unnamed;

import com.google.android.gms.common.Feature;

public final class CastFeatures {
    public static final Feature CAST_FEATURE = new Feature("cast_feature", -1, 1L, true);
    public static final Feature NAMESPACES = new Feature("namespaces", -1, 1L, true);
    /** Every feature above, in declaration order. */
    public static final Feature[] ALL_FEATURES = new Feature[]{CAST_FEATURE, NAMESPACES};
}
