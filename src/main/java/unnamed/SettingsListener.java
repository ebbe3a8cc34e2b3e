package unnamed;

/**
 * Forwards settings values to the monitor's current logger only. It is dropped when there is none.
 */
public final class SettingsListener implements ValueConsumer {
    public final QoeStatsMonitor monitor;

    public SettingsListener(QoeStatsMonitor qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        QoeStatsMonitor qoeStatsMonitor = this.monitor;
        SettingsEvent settingsEvent = (SettingsEvent) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.eventLogger;
        if (eventLogger3 != null) {
            eventLogger3.updateSetting(settingsEvent.value);
        }
    }
}
