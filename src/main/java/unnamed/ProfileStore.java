package unnamed;

import android.accounts.Account;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;

/**
 * The stored identities of the device's accounts: the current identity, the mapping from device
 * accounts to identities, and the changes made when accounts are renamed or removed or the user
 * enters or leaves incognito.
 */
public interface ProfileStore {
    /** The current identity. */
    Identity getIdentity();

    /** True when the current identity is a signed-in account. */
    boolean isSignedIn();

    /** The stored account identities that belong to the given device accounts. */
    Collection identitiesForAccounts(Account[] accounts);

    /** Moves the identities stored under oldName to newName. */
    void renameAccount(String oldName, String newName);

    /** Drops the given account identities from the store. */
    void removeIdentities(List identities);

    /** The stored account identities whose device account is not among the given accounts. */
    List listAccounts(Account[] accounts);

    /** Switches to an incognito identity for the given account; completes once switched. */
    ListenableFuture enterIncognito(String account);

    /** Clears the stored incognito state; completes once cleared. */
    ListenableFuture clearStore();
}
