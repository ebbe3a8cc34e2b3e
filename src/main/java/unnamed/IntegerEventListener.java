/*
 * Passes each Integer event to setIntValue on the monitor's current logger, and does nothing when
 * no logger is set. IntEventListener does the same across all coordinator sessions.
 */
package unnamed;

public final class IntegerEventListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public IntegerEventListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        Integer num = (Integer) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            eventLogger3.setIntValue(num);
        }
    }
}
