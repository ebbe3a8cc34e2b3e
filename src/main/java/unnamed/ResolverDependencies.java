/*
 * Bundles an Android Context, an AccountIdResolver, an IdentityProvider and an Executor into one
 * object whose public final fields are set once in the constructor; ResolverDependenciesProvider
 * creates it and AccountScopedFetcher reads its context.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class ResolverDependencies {
    public final Context context;
    public final AccountIdResolver accountIdResolver;
    public final IdentityProvider identityProvider;
    public final Executor executor;

    public ResolverDependencies(Context context, AccountIdResolver accountIdResolver, IdentityProvider identityProvider, Executor executor) {
        this.context = context;
        this.accountIdResolver = accountIdResolver;
        this.identityProvider = identityProvider;
        this.executor = executor;
    }
}
