/*
 * Wraps an AdBreakResponseModel as a Value, retrievable from ValueGetterMap under
 * AdBreakResponseValue.class.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;

public final class AdBreakResponseValue extends Value {
    public AdBreakResponseValue(AdBreakResponseModel adBreakResponseModel) {
        super(adBreakResponseModel);
    }
}
