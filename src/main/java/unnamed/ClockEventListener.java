/*
 * On a ClockEvent, ends the logging for the monitor's current session. When the live setting is
 * enabled, it first logs a "dedi" timed event with the seconds since session start, then calls
 * onSessionEnd. Nothing happens when no logger is set.
 */
package unnamed;

public final class ClockEventListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public ClockEventListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        ClockEvent clockEvent = (ClockEvent) obj;
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            if (qoeStatsMonitor.isLiveSettingEnabled()) {
                ClockBatchHolder clockBatchHolder = new ClockBatchHolder(qoeStatsMonitor);
                long startTime = eventLogger3.startTimeMs;
                // Elapsed seconds use the monitor's clock against the logger's start time:
                // nowMillis 12500 with a start of 10000 gives "2.5;su".
                eventLogger3.logTimedEvent("dedi", (clockBatchHolder.monitor.clock.nowMillis() - startTime) / 1000.0 + ";su", 2);
            }
            eventLogger3.onSessionEnd();
        }
    }
}
