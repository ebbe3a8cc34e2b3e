package unnamed;

/**
 * Consumer for a ManagedSubscription: sets each emitted value that passes the predicate as the
 * subscription's value; other values are dropped.
 */
public final class ValueFilter implements ManagedSubscriptionConsumer {
    private final bvmb predicate;

    public ValueFilter(bvmb predicate) {
        this.predicate = predicate;
    }

    @Override
    public final void a(Object first, Object second) {
        DeferredValue target = (DeferredValue) first;
        if (this.predicate.test(second)) {
            target.setValue(second);
        }
    }
}
