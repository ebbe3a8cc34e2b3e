package unnamed;

/**
 * Passes a TimingSnapshot's active flag, start time and end time to updateTiming on the monitor's
 * current logger. Snapshots that arrive with no logger set are dropped.
 */
public final class TimingListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public TimingListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        TimingSnapshot timingSnapshot = (TimingSnapshot) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            eventLogger3.updateTiming(timingSnapshot.active, timingSnapshot.startTimeMs, timingSnapshot.endTimeMs);
        }
    }
}
