/*
 * Unboxes each Integer event and passes it to setIntValue on every session logger in the
 * coordinator. A null value throws NullPointerException during unboxing.
 */
package unnamed;

import java.util.Collection;

public final class IntEventListener implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public IntEventListener(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        int intValue = (Integer) obj;
        for (EventLogger3 eventLogger3 : (Collection<EventLogger3>) coordinator.sessions.values()) {
            eventLogger3.setIntValue(intValue);
        }
    }
}
