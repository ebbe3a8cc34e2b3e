package unnamed;

/** A request the server answered with a failure (see ClassifiedRequestError). */
public final class ServerRequestError extends ClassifiedRequestError {
    public ServerRequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
