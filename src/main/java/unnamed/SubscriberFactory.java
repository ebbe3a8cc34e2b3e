/*
 * Produces a fresh OptionalObserver bound to the same owning state on every produce call.
 */
package unnamed;

public final class SubscriberFactory implements Producer {
    public final SubscriptionState owner;

    public SubscriberFactory(SubscriptionState owner) {
        this.owner = owner;
    }

    @Override
    public final Object produce() {
        return new OptionalObserver(this.owner);
    }
}
