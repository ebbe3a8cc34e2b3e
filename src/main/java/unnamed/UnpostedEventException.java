package unnamed;

/**
 * Thrown when a timestamped step is used before it was posted (its timestamp is still -1), as
 * LatencyTracker throws it with "TimestampedEvent not yet posted".
 */
public final class UnpostedEventException extends IllegalStateException {
    public UnpostedEventException(String message) {
        super(message);
    }
}
