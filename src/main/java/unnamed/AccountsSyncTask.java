/*
 * Background task that brings stored profiles in line with the accounts the account source
 * currently returns. run fetches the accounts and passes them to a fresh change handler for
 * renames. It then takes the list that ProfileStore.listAccounts returns for them, drops the
 * signed-in account from it, and reports the rest as removed.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import dagger.Lazy;

public final class AccountsSyncTask implements BundleTask {
    private final AccountSource accountsStore;
    private final ProfileStore identityManager;
    private final Lazy accountsProvider;

    public AccountsSyncTask(
            ProfileStore identityManager,
            AccountSource accountsStore,
            Lazy accountsProvider) {
        this.identityManager = identityManager;
        this.accountsStore = accountsStore;
        this.accountsProvider = accountsProvider;
    }

    @Override
    public final int run(Bundle extras) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        Account[] accounts;
        try {
            accounts = this.accountsStore.accountsClient.getAccounts();
        } catch (AuthFailureException | AccountsUnavailableException | RemoteException ex) {
            // A failed lookup returns 0, the same value as a completed run, and no change handler
            // is created.
            return 0;
        }
        AccountsChangeHandler changeHandler =
                ((IdentityManagerFactory) this.accountsProvider.get()).create();
        changeHandler.handleAccountsRename(Arrays.asList(accounts));
        ProfileStore identityManager = this.identityManager;
        List removableAccounts = identityManager.listAccounts(accounts);
        if (identityManager.isSignedIn() && identityManager.getIdentity() instanceof AccountIdentity) {
            // The signed-in account is not removed.
            ArrayList remainingAccounts = new ArrayList<>(removableAccounts);
            String currentId = ((AccountIdentity) identityManager.getIdentity()).getGaiaId();
            // Example: if the list holds ids A and B and A is signed in, only B is reported as
            // removed. Working on a copy leaves the list returned by listAccounts unchanged.
            Collection$_EL.removeIf(remainingAccounts, new AccountIdPredicate(currentId));
            removableAccounts = remainingAccounts;
        }
        changeHandler.handleAccountsRemoved(removableAccounts, false);
        return 0;
    }
}
