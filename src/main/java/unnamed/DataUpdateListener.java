/*
 * Forwards each SettingsEvent value to every session logger in the coordinator's sessions map by
 * calling updateSetting on each one. When no sessions are open, the event has no effect.
 */
package unnamed;

import java.util.Collection;

public final class DataUpdateListener implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public DataUpdateListener(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        SettingsEvent settingsEvent = (SettingsEvent) obj;
        for (EventLogger3 eventLogger3 : (Collection<EventLogger3>) coordinator.sessions.values()) {
            eventLogger3.updateSetting(settingsEvent.value);
        }
    }
}
