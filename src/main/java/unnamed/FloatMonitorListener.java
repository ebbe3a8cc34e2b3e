package unnamed;

/**
 * Passes float values to the current logger. It is dropped when there is no logger.
 */
public final class FloatMonitorListener implements ValueConsumer {
    public final QoeStatsMonitor monitor;

    public FloatMonitorListener(QoeStatsMonitor qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        QoeStatsMonitor qoeStatsMonitor = this.monitor;
        FloatHolder floatHolder = (FloatHolder) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.eventLogger;
        if (eventLogger3 != null) {
            eventLogger3.setFloatValue(floatHolder.value);
        }
    }
}
