package unnamed;

import android.content.Context;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds what the account-id coroutines need: the application context for account entry-point
 * lookups, the unresolved account-id resolver provider (resolved only when a lookup runs) and the
 * coroutine scope the lookups run on.
 */
public final class AccountIdCache {
    public final Context context;
    public final Provider accountIdResolverProvider;
    public final CoroutineScope scope;

    public AccountIdCache(Context context, Provider accountIdResolverProvider, CoroutineScope scope) {
        this.context = context;
        this.accountIdResolverProvider = accountIdResolverProvider;
        this.scope = scope;
    }
}
