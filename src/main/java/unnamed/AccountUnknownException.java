package unnamed;

/**
 * An account error of no known kind; AccountErrorReporter logs it at ERROR.
 */
public final class AccountUnknownException extends Exception {
    public AccountUnknownException(String message) {
        super(message);
    }

    public AccountUnknownException(String message, Throwable cause) {
        super(message, cause);
    }
}
