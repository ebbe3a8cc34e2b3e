package unnamed;

/**
 * The account's device attestation failed; AccountErrorReporter answers it with the account
 * recovery flow.
 */
public final class AccountAttestationException extends Exception {
    public AccountAttestationException(String message) {
        super(message);
    }

    public AccountAttestationException(String message, Throwable cause) {
        super(message, cause);
    }
}
