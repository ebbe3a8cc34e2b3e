/*
 * Unwraps each Optional it receives into a SpoilerModeKey, or null when empty, for its owner's
 * consumer, and adds each received Disposable to the owner's shared bag.
 */
package unnamed;

import j$.util.Optional;

final class OptionalObserver extends ChimeOptionalObserver {
    final SubscriptionState owner;

    public OptionalObserver(SubscriptionState owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object optional) {
        SpoilerModeKey spoilerModeKey = (SpoilerModeKey) ((Optional) optional).orElse(null);
        this.owner.consumer.accept(spoilerModeKey);
    }

    @Override
    public final void c(Disposable disposable) {
        this.owner.subject.add(disposable);
    }
}
