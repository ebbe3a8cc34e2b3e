/*
 * Reacts to a pushed Integer by draining the handler's ActionQueue when the queue has pending
 * actions and the NetworkMonitor reports it is suspended.
 */
package unnamed;

public final class ActionQueueDrainer implements ValueConsumer {
    public final OrchestrationHandler handler;

    public ActionQueueDrainer(OrchestrationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object object) {
        Integer count = (Integer) object;
        OrchestrationHandler handler = this.handler;
        ActionQueue queue = (ActionQueue) handler.queueProvider.get();
        // A missing queue or an empty pending list ends the call before the network delegate is
        // read, so an unset delegate only throws when there is work pending.
        if (queue != null && !queue.pending.isEmpty()) {
            DelegatingProvider holder = (DelegatingProvider) handler.networkHolder;
            InjectProvider networkDelegate = holder.delegate;
            if (networkDelegate == null) {
                throw new IllegalStateException();
            }
            NetworkMonitor networkMonitor = (NetworkMonitor) networkDelegate.get();
            // Draining happens only while the monitor is suspended; otherwise pending actions stay
            // queued.
            if (networkMonitor.isSuspended()) {
                queue.drain();
            }
        }
    }
}
