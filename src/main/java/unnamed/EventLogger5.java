package unnamed;

/**
 * Interface for logging dropped event parameters.
 */
public interface EventLogger5 {
    /**
     * Implementation that ignores all events.
     */
    EventLogger5 NO_OP = new NoOpEventLogger();

    /**
     * Called once for each dropped parameter of an event.
     */
    void logParamDropped(String eventName, String paramName);
}
