/*
 * Pairs an AccountStore with a TimeSource so both travel as one object.
 */
package unnamed;

public final class AccountStoreBundle {
    public final AccountStore store;
    public final TimeSource accountsSource;

    public AccountStoreBundle(AccountStore store, TimeSource accountsSource) {
        this.store = store;
        this.accountsSource = accountsSource;
    }
}
