package unnamed;

/**
 * Passes playback errors to the current logger. They are dropped when there is no logger.
 */
public final class PlaybackErrorListener implements ValueConsumer {
    public final QoeStatsMonitor monitor;

    public PlaybackErrorListener(QoeStatsMonitor qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        QoeStatsMonitor qoeStatsMonitor = this.monitor;
        PlaybackError playbackError = (PlaybackError) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.eventLogger;
        if (eventLogger3 != null) {
            eventLogger3.logError(playbackError);
        }
    }
}
