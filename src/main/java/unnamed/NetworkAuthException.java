package unnamed;

/**
 * The account lookup failed on the network side; AuthAccountHandler treats it like any other lookup
 * failure and goes on without an account.
 */
public final class NetworkAuthException extends Exception {
    public NetworkAuthException(String message) {
        super(message);
    }

    public NetworkAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
