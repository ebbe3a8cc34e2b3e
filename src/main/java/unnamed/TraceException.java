package unnamed;

/**
 * The cause kept by a trace: made where the trace was created, so its stack trace shows that place.
 */
public class TraceException extends Exception {
    public TraceException() {
    }
}
