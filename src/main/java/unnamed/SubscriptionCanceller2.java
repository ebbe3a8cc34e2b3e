/*
 * Cancellable wrapper around one intersection subscription; cancel forwards to it and does nothing
 * when the subscription is null.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionSubscription;

public final class SubscriptionCanceller2 implements SubscriptionCancellable {
    public final IntersectionSubscription subscription;

    public SubscriptionCanceller2(IntersectionSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void cancel() {
        IntersectionSubscription sub = this.subscription;
        if (sub != null) {
            sub.cancel();
        }
    }
}
