/*
 * Applies each FloatHolder value to every session logger held by the coordinator through
 * setFloatValue. FloatMonitorListener, by contrast, updates only the monitor's single logger.
 */
package unnamed;

import java.util.Collection;

public final class FloatStateListener implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public FloatStateListener(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        FloatHolder floatHolder = (FloatHolder) obj;
        for (EventLogger3 eventLogger3 : (Collection<EventLogger3>) coordinator.sessions.values()) {
            eventLogger3.setFloatValue(floatHolder.value);
        }
    }
}
