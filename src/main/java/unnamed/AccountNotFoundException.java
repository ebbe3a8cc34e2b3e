/*
 * Unchecked exception thrown when no account record matches a lookup.
 */
package unnamed;

final class AccountNotFoundException extends IllegalStateException {
    public AccountNotFoundException(String message) {
        super(message);
    }
}
