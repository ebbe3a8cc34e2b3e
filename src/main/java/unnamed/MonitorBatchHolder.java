package unnamed;

/**
 * Holds a reference to the monitor and adds no behavior of its own.
 */
public final class MonitorBatchHolder implements BatchHolder {
    public final QoeStatsMonitor monitor;

    public MonitorBatchHolder(QoeStatsMonitor qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }
}
