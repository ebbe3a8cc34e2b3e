/*
 * Maps an AccountId to its AccountSession with the same entry point lookup as
 * AccountComponentLookup, reaching the context through that lookup's owner.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.base.Function;

public final class AccountComponentMapper implements Function {
    public final bwqh lookupFunction;

    @Override
    public final Object apply(Object o) {
        // lookupFunction must be an AccountComponentLookup, or this cast throws
        // ClassCastException.
        AccountIdResolverTask owner = ((AccountComponentLookup) this.lookupFunction).owner;
        AccountId id = (AccountId) o;
        return ((AccountComponent2) AccountEntryPoints.get(owner.context, AccountComponent2.class, id)).getAccountData();
    }

    public AccountComponentMapper(bwqh lookupFunction) {
        this.lookupFunction = lookupFunction;
    }
}
