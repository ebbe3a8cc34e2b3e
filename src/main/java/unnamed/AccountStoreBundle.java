package unnamed;

/**
 * Pairs the account store, which sync callbacks update, with the accounts source.
 */
public final class AccountStoreBundle {
    public final AccountStore store;
    public final Clock3 accountsSource;

    public AccountStoreBundle(AccountStore store, Clock3 accountsSource) {
        this.store = store;
        this.accountsSource = accountsSource;
    }
}
