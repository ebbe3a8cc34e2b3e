package unnamed;

/**
 * A BatchHolder that only carries a reference to a PlaybackSessionHolder.
 */
public final class MonitorBatchHolder implements BatchHolder {
    public final PlaybackSessionHolder monitor;

    public MonitorBatchHolder(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }
}
