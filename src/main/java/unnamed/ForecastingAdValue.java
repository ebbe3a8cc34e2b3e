/*
 * Wraps a ForecastingAd from the ads model package as a Value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;

public final class ForecastingAdValue extends Value {
    public ForecastingAdValue(ForecastingAd forecastingAd) {
        super(forecastingAd);
    }
}
