/*
 * Captures an event's name, origin, two timestamps, parameter bundle and three flags, so they can
 * be passed to the service's event logging later on whichever thread runs the task.
 */
package unnamed;

import android.os.Bundle;

final class EventLogTask implements Runnable {
    // Arguments.
    final String eventName;
    final String origin;
    final long timestamp;
    final long previousTimestamp;
    final Bundle params;
    final boolean realtime;
    final boolean internal;
    final boolean sendToService;

    final MeasurementService2 service;

    public EventLogTask(MeasurementService2 service, String eventName, String origin, long timestamp, long previousTimestamp, Bundle params, boolean realtime, boolean internal, boolean sendToService) {
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
        this.realtime = realtime;
        this.internal = internal;
        this.sendToService = sendToService;
        this.service = service;
    }

    @Override
    public final void run() {
        // Arguments pass through in constructor order; the Bundle is the same instance the
        // constructor received, so changes made to it before run are seen.
        service.logEvent(eventName, origin, timestamp, previousTimestamp, params, realtime, internal, sendToService);
    }
}
