package unnamed;

/**
 * Event log of the signal service: records an event kind with a value, an optional error and an
 * optional message. EventLogger6 is the batching implementation.
 */
public interface Logger4 {
    void logEvent(int eventKind, long eventValue, Throwable error, String message);
}
