/*
 * Captures a user property's origin, name, value and timestamp, so they can be passed to the
 * service's setUserProperty later on whichever thread runs the task.
 */
package unnamed;

final class UserPropertyTask2 implements Runnable {
    // Arguments.
    final String origin;
    final String name;
    final long timestamp;
    final Object value;

    final MeasurementService2 service;

    public UserPropertyTask2(MeasurementService2 service, String origin, String name, Object value, long timestamp) {
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.service = service;
    }

    @Override
    public final void run() {
        service.setUserProperty(origin, name, value, timestamp);
    }
}
