/*
 * Asynchronous contract: find an account id by type and user id, or fetch an account by its id.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class AccountLookup {
    public abstract ListenableFuture findAccountId(String accountType, String userId);

    public abstract ListenableFuture fetchAccount(AccountId accountId);
}
