package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Source of the account lists DefaultAccountIdResolver maps identities against: getAccounts()
 * completes with a List of AccountRecord.
 */
public interface AccountListStore {
    ListenableFuture getAccounts();
}
