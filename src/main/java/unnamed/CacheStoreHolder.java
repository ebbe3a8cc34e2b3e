package unnamed;

/**
 * Holds the subject on which boolean setting events are published for the graph's lifetime;
 * {@link EventSubscriber} listens on {@link #store} while started.
 */
public final class CacheStoreHolder {
    /** Hands each published value to the observers subscribed at that moment. */
    public final bwjx store = new bwjx();
}
