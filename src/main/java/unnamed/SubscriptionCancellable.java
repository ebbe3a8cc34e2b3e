package unnamed;

/**
 * Cancels one intersection subscription.
 */
public interface SubscriptionCancellable {
    void cancel();
}
