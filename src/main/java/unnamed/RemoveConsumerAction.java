/*
 * An action that, when run, removes the stored consumer from the subscription's layout source.
 */
package unnamed;

public final class RemoveConsumerAction implements Action5 {
    public final LayoutSubscription subscription;
    public final ValueConsumer consumer;

    public RemoveConsumerAction(LayoutSubscription subscription, ValueConsumer consumer) {
        this.subscription = subscription;
        this.consumer = consumer;
    }

    public final void run() {
        this.subscription.layoutSource.removeConsumer(this.consumer);
    }
}
