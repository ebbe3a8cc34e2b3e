/*
 * Cancels one subscription, then drops its canceller from the holder's canceller set so the holder
 * no longer tracks it.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionSubscription;

import java.util.Set;

public final class HolderCanceller implements SubscriptionCancellable {
    public final ProviderCancellerHolder holder;
    public final SubscriptionCancellable canceller;

    public HolderCanceller(ProviderCancellerHolder holder, SubscriptionCancellable canceller) {
        this.holder = holder;
        this.canceller = canceller;
    }

    @Override
    public final void cancel() {
        SubscriptionCancellable innerCanceller = this.canceller;
        // The inner canceller must be a SubscriptionCanceller2, else ClassCastException; a null
        // subscription skips only the cancel step.
        SubscriptionCanceller2 canceller = (SubscriptionCanceller2) innerCanceller;
        IntersectionSubscription sub = canceller.subscription;
        if (sub != null) {
            sub.cancel();
        }
        // A null set skips removal; the inner canceller object itself is the element removed.
        Set cancellers = this.holder.cancellers;
        if (cancellers != null) {
            cancellers.remove(innerCanceller);
        }
    }
}
