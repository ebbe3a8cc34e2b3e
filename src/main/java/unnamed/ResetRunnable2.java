/*
 * Runnable that newPendingSubscription adds last to its bag. When run, it clears the registry's
 * started flag and hands every map value to a DisposeConsumer3.
 */
package unnamed;

import j$.lang.Iterable$_EL;

public final class ResetRunnable2 implements Runnable {
    public final SubscriptionRegistry registry;

    public ResetRunnable2(SubscriptionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run() {
        SubscriptionRegistry registry = this.registry;
        registry.started = false;
        Iterable$_EL.forEach(registry.entries.values(), new DisposeConsumer3());
    }
}
