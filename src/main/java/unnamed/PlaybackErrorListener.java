/*
 * Forwards each PlaybackError to logError on the monitor's current logger. Errors that arrive
 * while no logger is set are dropped without any record, unlike in MonitorErrorListener.
 */
package unnamed;

public final class PlaybackErrorListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public PlaybackErrorListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        PlaybackError playbackError = (PlaybackError) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            eventLogger3.logError(playbackError);
        }
    }
}
