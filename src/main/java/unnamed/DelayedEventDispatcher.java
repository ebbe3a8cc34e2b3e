package unnamed;

/**
 * The writer a delayed-event service sends its events through. NetInitializer stops it when it
 * shuts the service down.
 */
public interface DelayedEventDispatcher {
    void stop();
}
