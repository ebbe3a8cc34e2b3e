/*
 * Contract for immutable account lists: per AccountFrameworkRestricted value, direct accounts per
 * that value, or all accounts.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.AccountFrameworkRestricted;
import com.google.common.collect.ImmutableList;

/**
 * Provides lists of accounts.
 */
public interface AccountSource {
    ImmutableList getAccountsFor(AccountFrameworkRestricted restricted);

    ImmutableList getDirectAccountsFor(AccountFrameworkRestricted restricted);

    ImmutableList getAllAccounts();
}
