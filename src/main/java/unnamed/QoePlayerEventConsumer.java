/*
 * Forwards each player event it is given to the playback session holder's event logger, and does
 * nothing while that holder has no logger.
 */
package unnamed;

public final class QoePlayerEventConsumer implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public QoePlayerEventConsumer(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        PlayerEvent playerEvent = (PlayerEvent) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            eventLogger3.logPlayerEvent(playerEvent);
        }
    }
}
