package unnamed;

/**
 * The notification SDK's account that notifications are sent to and events are dispatched for.
 * Written from its callers: none in the tree creates one, they only read its type and ids.
 */
public interface Account3 {
    /** The kind of account; AccountTypes.toName gives its name ("GAIA", "DELEGATED_GAIA", ...). */
    int getType();

    /** The account's id, used for GAIA accounts. */
    String getAccountId();

    /** The delegated account's id, used for DELEGATED_GAIA accounts; may be null. */
    String getDelegatedAccountId();
}
