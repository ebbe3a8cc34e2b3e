/*
 * Entry point type whose getAccountData returns an account's AccountSession.
 */
package unnamed;

public interface AccountComponent2 {
    AccountSession getAccountData();
}
