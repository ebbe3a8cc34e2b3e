/*
 * Mapper that looks up an identity for a String key by casting the store's identityDatabase to
 * AccountDatabaseImpl and calling getIdentity with false.
 */
package unnamed;

public final class AccountLookupFunction implements Mapper {
    public final IncognitoAccountStore store;

    public AccountLookupFunction(IncognitoAccountStore incognitoAccountStore) {
        this.store = incognitoAccountStore;
    }

    @Override
    public final Object apply(Object obj) {
        return ((AccountDatabaseImpl) this.store.identityDatabase).getIdentity((String) obj, false);
    }
}
