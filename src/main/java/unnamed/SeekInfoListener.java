package unnamed;

/**
 * Logs seeks for event type 4 on the current video. This matches the type-4 branch of
 * PlaybackInfoListener.
 */
public final class SeekInfoListener implements ValueConsumer {
    public final QoeStatsMonitor monitor;

    public SeekInfoListener(QoeStatsMonitor qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackEventInfo playbackEventInfo = (PlaybackEventInfo) obj;
        int eventType = playbackEventInfo.eventType;
        QoeStatsMonitor qoeStatsMonitor = this.monitor;
        FlagSet resolveFlags = QoeStatsMonitor.resolveFlags(qoeStatsMonitor.flagSource);
        EventLogger3 eventLogger3 = qoeStatsMonitor.eventLogger;
        // Needs a logger and enabled flags as well. Seeks for other videos are ignored.
        if (eventType == 4 && qoeStatsMonitor.isEventForCurrentVideo(playbackEventInfo) && eventLogger3 != null && resolveFlags.enabled) {
            eventLogger3.logSeekEvent(playbackEventInfo.positionMs, playbackEventInfo.durationMs);
        }
    }
}
