package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The forecasting ad renderer of an ad break: a ForecastingAd carries it, parcels it as its bytes and
 * copies its tracking events into the ad's tracking data. Its fields are not on the wire: numbers
 * unknown (no field numbers appear anywhere in the tree).
 */
public final class ForecastingAdData extends FieldlessMessage {
    public static final ForecastingAdData DEFAULT_INSTANCE;

    public ProtobufList trackingEvents = emptyProtobufList();

    static {
        final ForecastingAdData defaultInstance = new ForecastingAdData();
        registerDefaultInstance(ForecastingAdData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ForecastingAdData() {
    }

    @Override
    protected ForecastingAdData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ForecastingAdData newInstance() {
        return new ForecastingAdData();
    }
}
