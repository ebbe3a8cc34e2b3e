/*
 * A BatchHolder that only carries a reference to a PlaybackSessionHolder.
 */
package unnamed;

public final class ClockBatchHolder implements BatchHolder {
    public final PlaybackSessionHolder monitor;

    public ClockBatchHolder(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }
}
