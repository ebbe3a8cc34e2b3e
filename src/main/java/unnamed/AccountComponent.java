package unnamed;

/**
 * Supplies the bgq that AccountScopedFetcher returns for an account.
 */
public interface AccountComponent {

    bgq getAccountData();

}
