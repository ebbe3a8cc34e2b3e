package unnamed;

/**
 * Work to run once when a subscription is cancelled: a releases what the subscription held.
 */
public interface SubscriptionReleaseAction {
    void a();
}
