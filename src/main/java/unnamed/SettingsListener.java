/*
 * Passes each SettingsEvent value to updateSetting on the monitor's current logger only, and does
 * nothing without one. DataUpdateListener applies the same value to every coordinator session.
 */
package unnamed;

public final class SettingsListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public SettingsListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        SettingsEvent settingsEvent = (SettingsEvent) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            eventLogger3.updateSetting(settingsEvent.value);
        }
    }
}
