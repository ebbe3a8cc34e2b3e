package unnamed;

/**
 * The account is not ready yet (its setup is pending).
 */
public final class AccountPendingException extends Exception {
    public AccountPendingException(String message) {
        super(message);
    }

    public AccountPendingException(String message, Throwable cause) {
        super(message, cause);
    }
}
