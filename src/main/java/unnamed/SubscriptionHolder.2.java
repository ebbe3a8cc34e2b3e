package unnamed;

import java.util.Set;

import javax.inject.Provider;

final class SubscriptionHolder {
    public final Provider provider;
    /**
     * Starts null. Readers must check for null, as HolderCanceller does.
     */
    public Set cancellers;

    public SubscriptionHolder(Provider provider) {
        this.provider = provider;
    }
}
