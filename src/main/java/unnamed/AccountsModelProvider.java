package unnamed;

/**
 * Marker interface for a holder of the accounts model. GoogleOwnersController keeps one as the
 * target of the loaded accounts; AccountSelectionModel is one.
 */
public interface AccountsModelProvider {
}
