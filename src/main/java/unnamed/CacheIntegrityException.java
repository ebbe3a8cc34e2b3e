package unnamed;

/**
 * Unchecked failure raised while building or converting elements; carries a message and,
 * optionally, the cause.
 */
public class CacheIntegrityException extends RuntimeException {
    public CacheIntegrityException(String message) {
        super(message);
    }

    public CacheIntegrityException(String message, Throwable cause) {
        super(message, cause);
    }
}
