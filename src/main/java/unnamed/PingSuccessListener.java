/*
 * Counterpart of PingErrorListener for successful pings: it wraps the response and the event's
 * queueIndex in a DispatchHandle and enqueues it at the queue clock's current time.
 */
package unnamed;

public final class PingSuccessListener implements ResponseListener2 {

    public final DispatchSource owner;

    public PingSuccessListener(DispatchSource handle) {
        owner = handle;
    }

    @Override
    public void onResponse(Object response) {
        // The owner must be a DelayedEventRecord; since Void has no instances, only a null
        // response gets past the cast below without ClassCastException.
        DelayedEventRecord delayedEvent = (DelayedEventRecord) owner;

        DispatchHandle dispatchHandle = new DispatchHandle(owner, (Void) response, delayedEvent.config.queueIndex);

        DrainQueue queue = delayedEvent.config.queue;

        queue.enqueue(dispatchHandle, queue.clock.now());
    }
}
