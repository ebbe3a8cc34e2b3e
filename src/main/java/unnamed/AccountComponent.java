package unnamed;

/**
 * Supplies the bgq that AccountScopedFetcher returns for an account.
 */
interface AccountComponent {

    bgq getAccountData();

}
