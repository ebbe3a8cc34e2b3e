package unnamed;

/**
 * Takes two values and returns nothing.
 */
public interface ManagedSubscriptionConsumer {
    void a(Object first, Object second);
}
