package unnamed;

/**
 * Tells whether the current mobile connection uses carrier aggregation (NetworkMonitor reads it through
 * ConnectivitySettings.estimator to rank LTE connections).
 */
public interface CarrierAggregationEstimator {
    boolean isCarrierAggregation();
}
