/*
 * Single PO_TOKENS feature descriptor, plus a one-element array that PoTokensGmsClient reports as
 * required.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class PoTokenFeatures {
    public static final Feature POTOKENS_FEATURE = new Feature("PO_TOKENS", -1, 1L, true);
    public static final Feature[] POTOKENS_FEATURES = new Feature[] { POTOKENS_FEATURE };

}
