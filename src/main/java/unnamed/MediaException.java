package unnamed;

/**
 * Unchecked base of the media pipeline's exceptions; keeps the message and the cause.
 */
public class MediaException extends RuntimeException {
    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }
}
