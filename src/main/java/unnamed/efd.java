package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Futures-style client of the ad measurement service, as MeasurementManagerProvider hands it out
 * (null when the platform has no measurement service). AdUrlBuilder asks it for the measurement
 * API status before it adds the ad parameters.
 */
public abstract class efd {
    /** Returns a future of the measurement API status; 1 means the API is enabled. */
    public abstract ListenableFuture a();
}
