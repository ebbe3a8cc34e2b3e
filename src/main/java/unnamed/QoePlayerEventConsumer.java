package unnamed;

/**
 * Passes player events to the current logger. It is dropped when there is no logger.
 */
public final class QoePlayerEventConsumer implements ValueConsumer {
    public final QoeStatsMonitor monitor;

    public QoePlayerEventConsumer(QoeStatsMonitor qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        QoeStatsMonitor qoeStatsMonitor = this.monitor;
        PlayerEvent playerEvent = (PlayerEvent) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.eventLogger;
        if (eventLogger3 != null) {
            eventLogger3.logPlayerEvent(playerEvent);
        }
    }
}
