package unnamed;

import com.google.common.base.Supplier;

/**
 * The connectivity settings NetworkMonitor ranks connections with: the carrier aggregation estimator
 * and the data saver state. refresh re-reads the settings; notifyChanged tells their listeners that
 * they changed (ConnectedStateConsumer calls it while data saver is on). How they are read is up to
 * the subclass the component binds.
 */
public abstract class ConnectivitySettings {
    public final CarrierAggregationEstimator estimator;
    /** Supplies Boolean.TRUE while data saver is on. */
    public final Supplier dataSaver;

    protected ConnectivitySettings(CarrierAggregationEstimator estimator, Supplier dataSaver) {
        this.estimator = estimator;
        this.dataSaver = dataSaver;
    }

    /** Re-reads the settings. */
    public abstract void refresh();

    /** Tells the settings' listeners that they changed. */
    public abstract void notifyChanged();
}
