/*
 * Wraps an innertube AdBreakRendererModel as a Value, which ValueGetterMap keys by this wrapper
 * class.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;

public final class AdBreakRendererValue extends Value {
    public AdBreakRendererValue(AdBreakRendererModel adBreakRendererModel) {
        super(adBreakRendererModel);
    }
}
