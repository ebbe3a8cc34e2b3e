/*
 * Logs a seek on the monitor's logger when four conditions hold: the SubtitleCueEvent has raw type
 * 4, it belongs to the current video, a logger exists, and the streaming config is enabled.
 */
package unnamed;

public final class SeekInfoListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public SeekInfoListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        SubtitleCueEvent playbackEventInfo = (SubtitleCueEvent) obj;
        int eventType = playbackEventInfo.eventType;
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        // The streaming config is resolved before the checks run, so it is read even for events
        // that are then dropped.
        StreamSettings resolveFlags = PlaybackSessionHolder.getStreamingConfig(qoeStatsMonitor.playerConfig);
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventType == 4 && qoeStatsMonitor.isForCurrentVideo(playbackEventInfo) && eventLogger3 != null && resolveFlags.enabled) {
            eventLogger3.logSeekEvent(playbackEventInfo.positionMs, playbackEventInfo.durationMs);
        }
    }
}
