/*
 * Declares the storage operations for account identities and their cached profiles, keyed by
 * identity id or by account string.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.List;

public interface AccountDatabase {
    AccountStatus getProfile(AccountIdentity identity);
    List getIdentities(String[] accountIds);
    void deleteIdentities(String[] accountIds);
    void updateAccount(String oldAccount, String newAccount);
    void saveProfile(String accountId, AccountStatus status);
}
