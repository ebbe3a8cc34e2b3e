package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads stored accounts by id (the store behind {@link CachingAccountLookup#fetchAccount}).
 */
public interface AccountService {
    ListenableFuture getAccount(AccountId accountId);
}
