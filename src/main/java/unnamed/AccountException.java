package unnamed;

/**
 * Thrown by AccountFinder when no enabled account matches the requested type and name.
 */
public final class AccountException extends RuntimeException {
    public AccountException(String message) {
        super(message);
    }
}
