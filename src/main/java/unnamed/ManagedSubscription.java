package unnamed;

/**
 * Live value fed by a stream. start subscribes to the source and hands this value and each
 * emission to the consumer, which decides what to set; the subscription is disposed when the
 * owning view model is cleared. Errors go to the default error handler.
 */
public final class ManagedSubscription extends DeferredValue {
    private final UnpluggedViewModelBase owner;
    private final bvkf source;
    private final ManagedSubscriptionConsumer consumer;

    public ManagedSubscription(UnpluggedViewModelBase owner, bvkf source, ManagedSubscriptionConsumer consumer) {
        this.owner = owner;
        this.source = source;
        this.consumer = consumer;
    }

    public final void start() {
        CallbackObserver observer = new CallbackObserver(value -> this.consumer.a(this, value), bvnb.e);
        this.source.i(observer);
        this.owner.addCloseable(observer::dispose);
    }
}
