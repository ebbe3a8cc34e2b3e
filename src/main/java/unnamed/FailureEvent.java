package unnamed;

/**
 * The failure a ResultEventListener receives. StreamObserverLite passes it
 * to the stream as its error, so it is a Throwable. Written from those callers.
 */
public abstract class FailureEvent extends RuntimeException {
    protected FailureEvent(String message) {
        super(message);
    }
}
