package unnamed;

/**
 * A failed request sorted into a kind the error screens tell apart: no connection
 * ({@link ConnectionRequestError}), a server failure ({@link ServerRequestError}) or a failure
 * carrying a status ({@link StatusRequestError}). Inferred from UnpluggedError, which sorts a
 * throwable through {@link RequestErrors#fromThrowable} and reads its message.
 */
public abstract class ClassifiedRequestError extends Exception {
    protected ClassifiedRequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
