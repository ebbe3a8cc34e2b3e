/*
 * Pairs the session built by AccountStoreFactory with a public label field that the constructor
 * leaves null.
 */
package unnamed;

public final class AccountStore {
    public String label;
    public final AccountSession data;

    public AccountStore(AccountSession store) {
        this.data = store;
    }
}
