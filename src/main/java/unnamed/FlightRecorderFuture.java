package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Run on an executor by FlightRecorderCuiListener.onCuiEnded through Futures.submitAsync.
 */
public final class FlightRecorderFuture implements bbfl {
    @Override
    public final ListenableFuture a() {
        CuiMetricBuilder cuiMetricBuilder = (CuiMetricBuilder) CuiMetric.DEFAULT_INSTANCE.createBuilder();
        // always throws a NullPointerException
        throw null;
    }
}
