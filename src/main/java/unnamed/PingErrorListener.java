/*
 * Turns an error for a dispatched ping into a DispatchHandle carrying the delayed event's
 * queueIndex, and enqueues it on that event's DrainQueue, stamped with the queue clock's current
 * time.
 */
package unnamed;

public final class PingErrorListener implements ErrorListener {

    public final DispatchSource owner;

    public PingErrorListener(DispatchSource handle) {
        owner = handle;
    }

    @Override
    public void onErrorResponse(TrafficException error) {
        // owner must be a DelayedEventRecord, or this cast throws.
        DelayedEventRecord delayedEvent = (DelayedEventRecord) owner;

        DispatchHandle dispatchHandle = new DispatchHandle(owner, error, delayedEvent.config.queueIndex);

        DrainQueue queue = delayedEvent.config.queue;

        queue.enqueue(dispatchHandle, queue.clock.now());
    }
}
