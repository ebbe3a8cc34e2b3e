package unnamed;

/**
 * The account is restricted: the cause of an AccountAuthException that AccountErrorReporter
 * answers with the account recovery flow.
 */
public final class AccountRestrictedException extends Exception {
    public AccountRestrictedException(String message) {
        super(message);
    }

    public AccountRestrictedException(String message, Throwable cause) {
        super(message, cause);
    }
}
