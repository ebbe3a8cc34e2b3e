package unnamed;

/**
 * The accounts model of the express sign-in: holds the account selection model that
 * GoogleOwnersController fills with the loaded accounts (AvailableAccountsListener reads
 * selectionModel).
 */
public final class AccountsModel implements AccountsModelProvider {
    public final AccountSelectionModel selectionModel;

    public AccountsModel(AccountSelectionModel selectionModel) {
        this.selectionModel = selectionModel;
    }
}
