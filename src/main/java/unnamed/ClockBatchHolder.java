package unnamed;

/**
 * Holds a reference to the monitor and adds no behavior of its own.
 */
public final class ClockBatchHolder implements BatchHolder {
    public final QoeStatsMonitor monitor;

    public ClockBatchHolder(QoeStatsMonitor qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }
}
