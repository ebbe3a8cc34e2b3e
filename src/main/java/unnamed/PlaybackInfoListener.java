/*
 * Reacts to SubtitleCueEvent events for the monitor's logger, but only while the streaming config
 * resolved from playerConfig is enabled.
 */
package unnamed;

public final class PlaybackInfoListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public PlaybackInfoListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        SubtitleCueEvent playbackEventInfo = (SubtitleCueEvent) obj;
        StreamSettings resolveFlags = PlaybackSessionHolder.getStreamingConfig(qoeStatsMonitor.playerConfig);
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null && resolveFlags.enabled) {
            // eventType is shifted down by one. Raw type 4 becomes 3 and logs a seek for the
            // current video. Raw type 17 becomes 16 and marks the format as changed. All other
            // types are ignored.
            int type = playbackEventInfo.eventType - 1;
            if (type != 3) {
                if (type == 16) {
                    eventLogger3.formatState.changed = true;
                }
            } else if (qoeStatsMonitor.isForCurrentVideo(playbackEventInfo)) {
                eventLogger3.logSeekEvent(playbackEventInfo.positionMs, playbackEventInfo.durationMs);
            }
        }
    }
}
