/*
 * Forwards each value to its owner's consumer as a SpoilerModeKey, and adds each received
 * Disposable to the owner's shared bag.
 */
package unnamed;

final class ConsumerObserver extends ChimeObserver {
    final SubscriptionState owner;

    public ConsumerObserver(SubscriptionState owner) {
        this.owner = owner;
    }

    @Override
    public final void b(Object spoilerModeKey) {
        this.owner.consumer.accept((SpoilerModeKey) spoilerModeKey);
    }

    @Override
    public final void c(Disposable disposable) {
        this.owner.subject.add(disposable);
    }
}
