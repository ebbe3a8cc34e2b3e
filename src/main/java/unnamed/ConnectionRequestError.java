package unnamed;

/** A request that failed because no connection could be made (see ClassifiedRequestError). */
public final class ConnectionRequestError extends ClassifiedRequestError {
    public ConnectionRequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
