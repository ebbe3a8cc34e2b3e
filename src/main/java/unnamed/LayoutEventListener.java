/*
 * Handles layout quality changes for the monitor's logger. An applied event sets the quality,
 * along with the user-selected flag, directly. An unapplied event is only stored as
 * pendingQuality, and only when the quality settings allow it.
 */
package unnamed;

public final class LayoutEventListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public LayoutEventListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        LayoutEvent layoutEvent = (LayoutEvent) obj;
        boolean applied = layoutEvent.applied;
        EventLogger3 eventLogger3 = monitor.logger;
        if (applied && eventLogger3 != null) {
            eventLogger3.setQuality(layoutEvent.quality, layoutEvent.userSelected);
        } else if (eventLogger3 != null) {
            PlaybackVideoQuality playbackVideoQuality = layoutEvent.quality;
            QualitySettings qualitySettings = eventLogger3.playback.settings.qualitySettings;
            // load runs before the flags below are read.
            qualitySettings.load();
            // useOverride picks the deciding flag: overrideEnabled when it is true, defaultEnabled
            // otherwise.
            if (qualitySettings.useOverride ? qualitySettings.overrideEnabled : qualitySettings.defaultEnabled) {
                eventLogger3.pendingQuality = playbackVideoQuality;
            }
        }
    }
}
