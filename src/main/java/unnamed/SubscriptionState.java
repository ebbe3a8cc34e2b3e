/*
 * Shared state for one subscription group: a disposable bag, a consumer, and observers that reach
 * both through this object at delivery time.
 */
package unnamed;

final class SubscriptionState {
    public final DisposableBag subject;
    public final ChimeObserver observer;
    public final Producer subscriberFactory;
    public final ValueConsumer consumer;

    public SubscriptionState(ValueConsumer consumer) {
        this.subject = new DisposableBag(0);
        this.observer = new ConsumerObserver(this);
        this.subscriberFactory = new SubscriberFactory(this);
        this.consumer = consumer;
    }
}
