package unnamed;

/**
 * Schedules the background job of a delayed-event service. NetInitializer calls
 * schedule(-1L, 13) when it shuts the service down.
 */
public interface DelayedEventJobScheduler {
    void schedule(long delayMillis, int jobId);
}
