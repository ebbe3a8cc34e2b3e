package unnamed;

/**
 * The delayed-event cleaner that DelayedEventInitializer reaches through its cleanerProvider:
 * removes the stored delayed events that have expired.
 */
public interface EventCleaner {
    void cleanExpired();
}
