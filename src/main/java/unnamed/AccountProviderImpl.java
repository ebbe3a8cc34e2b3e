/*
 * Maps an Identity to an Android Account held in AccountStore and answers questions about that
 * account. Only AccountIdentity inputs are resolved, by their Gaia id through
 * AccountStore.findAccount over the store's current accounts; any other Identity yields null or
 * false. The capability checks then ask the auth helper's client (declared minor), the store
 * itself (EdUni) or a feature query (Griffin, Unicorn) about the account found. The class keeps no
 * state beyond its two final collaborators, so each call reads the account list again.
 */
package unnamed;

import android.accounts.Account;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.auth.HasCapabilitiesRequest;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.Identity;

import java.io.IOException;

public final class AccountProviderImpl implements AccountProvider {
    private final AccountStore accountStore;
    private final AuthClient gaiaIdResolver;

    public AccountProviderImpl(AccountStore accountStore, AuthClient gaiaIdResolver) {
        this.accountStore = accountStore;
        this.gaiaIdResolver = gaiaIdResolver;
    }

    @Override
    public final Account getAccount(Identity identity) {
        Account account;
        // Any other Identity returns null without reading the store.
        if (identity instanceof AccountIdentity) {
            account = AccountStore.findAccount(((AccountIdentity) identity).getGaiaId(), accountStore.getAccounts());
        } else {
            account = null;
        }
        return account;
    }

    /**
     * Linear scan comparing str with the id the resolver returns for each account name. The first
     * match wins, and an account whose lookup throws IOException or GoogleAuthException is skipped
     * instead of ending the scan; with no accounts or no match the result is null.
     */
    @Override
    public final Account getAccountByObfuscatedGaiaId(String str) {
        for (Account account : accountStore.getAccounts()) {
            try {
                if (str.equals(gaiaIdResolver.getAccountId(account.name))) {
                    return account;
                }
            } catch (IOException | GoogleAuthException e) {
            }
        }
        return null;
    }

    @Override
    public final Account getAccountIgnoringErrors(Identity identity) {
        Account account;
        Account[] accounts;
        if (identity instanceof AccountIdentity) {
            AccountStore accountStore2 = accountStore;
            final String gaiaId = ((AccountIdentity) identity).getGaiaId();
            try {
                if (false) {
                    throw new RemoteException();
                } else if (false) {
                    throw (NetworkException) null;
                } else if (false) {
                    throw (ServiceException) null;
                } else {
                    accounts = accountStore2.getAccounts();
                }
            } catch (RemoteException | NetworkException | ServiceException e) {
                accounts = new Account[0];
            }
            account = AccountStore.findAccount(gaiaId, accounts);
        } else {
            account = null;
        }
        return account;
    }

    @Override
    public final boolean isDeclaredMinorAccount(Identity identity) throws IOException, GoogleAuthException {
        Account account;
        if (identity instanceof AccountIdentity) {
            AccountStore accountStore2 = accountStore;
            final String gaiaId = ((AccountIdentity) identity).getGaiaId();
            Account[] accounts;
            try {
                if (false) {
                    throw new RemoteException();
                } else if (false) {
                    throw (NetworkException) null;
                } else if (false) {
                    throw (ServiceException) null;
                } else {
                    accounts = accountStore2.getAccounts();
                }
            } catch (RemoteException | NetworkException | ServiceException e) {
                accounts = new Account[0];
            }
            account = AccountStore.findAccount(gaiaId, accounts);
        } else {
            account = null;
        }
        if (account != null) {
            AccountStore accountStore2 = accountStore;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("In application's main thread");
            }
            AuthHelper authHelper = accountStore2.authHelper;
            // Requests the single DECLARED_MINOR capability for the account; only a result of 1
            // counts as true.
            return authHelper.authClient.hasCapabilities(new HasCapabilitiesRequest(account, new String[]{AccountCapability.DECLARED_MINOR.value}, null)).intValue() == 1;
        }
        return false;
    }

    @Override
    public final boolean isEdUniAccount(Identity identity) throws IOException, GoogleAuthException {
        Account account;
        if (identity instanceof AccountIdentity) {
            AccountStore accountStore2 = accountStore;
            final String gaiaId = ((AccountIdentity) identity).getGaiaId();
            Account[] accounts;
            try {
                if (false) {
                    throw new RemoteException();
                } else if (false) {
                    throw (NetworkException) null;
                } else if (false) {
                    throw (ServiceException) null;
                } else {
                    accounts = accountStore2.getAccounts();
                }
            } catch (RemoteException | NetworkException | ServiceException e) {
                accounts = new Account[0];
            }
            account = AccountStore.findAccount(gaiaId, accounts);
        } else {
            account = null;
        }
        // An unknown account short-circuits to false, so isEdUni only ever sees a non-null
        // account.
        return account != null && accountStore.isEdUni(account);
    }

    @Override
    public final boolean isGriffinAccount(Identity identity) {
        Account account;
        if (identity instanceof AccountIdentity) {
            AccountStore accountStore2 = accountStore;
            final String gaiaId = ((AccountIdentity) identity).getGaiaId();
            Account[] accounts;
            try {
                if (false) {
                    throw new RemoteException();
                } else if (false) {
                    throw (NetworkException) null;
                } else if (false) {
                    throw (ServiceException) null;
                } else {
                    accounts = accountStore2.getAccounts();
                }
            } catch (RemoteException | NetworkException | ServiceException e) {
                accounts = new Account[0];
            }
            account = AccountStore.findAccount(gaiaId, accounts);
        } else {
            account = null;
        }
        if (account == null) {
            return false;
        }
        AccountStore accountStore2 = accountStore;
        try {
            AuthHelper authHelper = accountStore2.authHelper;
            String accountType = accountStore2.accountType;
            // Feature query for GRIFFIN_SCOPE; the account qualifies only if its name appears in
            // the returned array.
            Account[] griffinAccounts = authHelper.authClient.getAccountsByFeatures(new String[]{AccountStore.GRIFFIN_SCOPE});
            if (AccountStore.findAccount(account.name, griffinAccounts) == null) {
                return false;
            }
        } catch (IOException | GoogleAuthException e) {
        }
        return true;
    }

    @Override
    public final boolean isUnicornAccount(Identity identity) {
        Account account;
        if (identity instanceof AccountIdentity) {
            AccountStore accountStore2 = accountStore;
            final String gaiaId = ((AccountIdentity) identity).getGaiaId();
            Account[] accounts;
            try {
                if (false) {
                    throw new RemoteException();
                } else if (false) {
                    throw (NetworkException) null;
                } else if (false) {
                    throw (ServiceException) null;
                } else {
                    accounts = accountStore2.getAccounts();
                }
            } catch (RemoteException | NetworkException | ServiceException e) {
                accounts = new Account[0];
            }
            account = AccountStore.findAccount(gaiaId, accounts);
        } else {
            account = null;
        }
        if (account == null) {
            return false;
        }
        AccountStore accountStore2 = accountStore;
        try {
            AuthHelper authHelper = accountStore2.authHelper;
            String accountType = accountStore2.accountType;
            // Same shape as isGriffinAccount with UNICORN_SCOPE: the match is by account name
            // against the accounts the feature query returns.
            Account[] unicornAccounts = authHelper.authClient.getAccountsByFeatures(new String[]{AccountStore.UNICORN_SCOPE});
            if (AccountStore.findAccount(account.name, unicornAccounts) == null) {
                return false;
            }
        } catch (IOException | GoogleAuthException e) {
        }
        return true;
    }
}
