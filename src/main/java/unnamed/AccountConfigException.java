package unnamed;

/**
 * The account configuration is missing or wrong.
 */
public final class AccountConfigException extends Exception {
    public AccountConfigException(String message) {
        super(message);
    }

    public AccountConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
