package unnamed;

/**
 * Wraps the ForecastingAdData of a forecasting slot, looked up by this wrapper class
 * (ForecastingInstreamSlot declares it; ForecastingInstreamFunction reads it).
 */
public final class ForecastingDataValue extends Value {
    public ForecastingDataValue(ForecastingAdData forecastingAdData) {
        super(forecastingAdData);
    }
}
