package unnamed;

/**
 * An account failed to authenticate. When the account is restricted, its cause is an
 * AccountRestrictedException; AccountErrorReporter then starts the account recovery flow.
 */
public final class AccountAuthException extends Exception {
    public AccountAuthException(String message) {
        super(message);
    }

    public AccountAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
