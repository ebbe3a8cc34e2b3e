/*
 * Resolves an AccountId to its AccountSession by fetching the AccountComponent2 entry point for
 * that account from the owner's context.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

public final class AccountComponentLookup implements bwqh {
    public final AccountIdResolverTask owner;

    @Override
    public final Object a(Object o) {
        AccountId id = (AccountId) o;
        return ((AccountComponent2) AccountEntryPoints.get(owner.context, AccountComponent2.class, id)).getAccountData();
    }

    public AccountComponentLookup(AccountIdResolverTask owner) {
        this.owner = owner;
    }
}
