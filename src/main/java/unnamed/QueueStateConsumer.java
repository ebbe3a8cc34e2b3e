/*
 * Copies a pushed availability flag into the handler's ActionQueue and drains the queue when
 * availability turns false with actions pending.
 */
package unnamed;

public final class QueueStateConsumer implements ValueConsumer {
    public final OrchestrationHandler handler;

    public QueueStateConsumer(OrchestrationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object object) {
        boolean available = ((Boolean) object).booleanValue();
        ActionQueue queue = (ActionQueue) this.handler.queueProvider.get();
        // With no queue available, the flag is neither stored nor acted on.
        if (queue != null) {
            queue.networkAvailable.set(available);
            // Draining needs both pending work and available == false; true only updates the flag.
            if (!queue.pending.isEmpty() && !available) {
                queue.drain();
            }
        }
    }
}
