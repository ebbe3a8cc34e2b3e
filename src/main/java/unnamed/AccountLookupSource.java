package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Resolves account ids from a type and user id, and loads accounts by id (the interface form of
 * AccountLookup's members, for types that combine it with other interfaces).
 */
public interface AccountLookupSource {
    ListenableFuture findAccountId(String accountType, String userId);

    ListenableFuture fetchAccount(AccountId accountId);
}
