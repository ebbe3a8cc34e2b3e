/*
 * Passes each FloatHolder value to setFloatValue on the monitor's current logger, and drops the
 * value when no logger is set. FloatStateListener applies the same value to every coordinator
 * session.
 */
package unnamed;

public final class FloatMonitorListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public FloatMonitorListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        FloatHolder floatHolder = (FloatHolder) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            eventLogger3.setFloatValue(floatHolder.value);
        }
    }
}
