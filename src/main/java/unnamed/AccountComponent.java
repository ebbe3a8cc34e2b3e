package unnamed;

/**
 * Supplies the AccountSession that AccountScopedFetcher returns for an account.
 */
public interface AccountComponent {

    AccountSession getAccountData();

}
