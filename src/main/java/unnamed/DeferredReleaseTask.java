/*
 * Runnable that queues the stored event on its owning service and then dispatches it with the
 * saved timestamp and flag, in that order.
 */
package unnamed;

final class DeferredReleaseTask implements Runnable {
    final ServiceEvent event;
    final long timestamp;
    final boolean flag;
    final MeasurementService2 owner;

    public DeferredReleaseTask(MeasurementService2 service, ServiceEvent serviceEvent, long time, boolean flagValue) {
        event = serviceEvent;
        timestamp = time;
        flag = flagValue;
        owner = service;
    }

    @Override
    public final void run() {
        MeasurementService2 owner = this.owner;
        ServiceEvent event = this.event;
        owner.queueEvent(event);
        owner.dispatchEvent(event, timestamp, flag);
    }
}
