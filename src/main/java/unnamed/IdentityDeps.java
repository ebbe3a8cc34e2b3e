/*
 * Holds the context, identity provider, account id resolver and executor used together for
 * per-account work; EngagementFutureFunction looks services up through the context and runs its
 * result transform on the executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class IdentityDeps {
    public final Context context;
    public final IdentityProvider identityProvider;
    public final AccountIdResolver accountIdResolver;
    public final Executor executor;

    public IdentityDeps(Context context, IdentityProvider identityProvider, AccountIdResolver accountIdResolver, Executor executor) {
        this.context = context;
        this.identityProvider = identityProvider;
        this.accountIdResolver = accountIdResolver;
        this.executor = executor;
    }
}
