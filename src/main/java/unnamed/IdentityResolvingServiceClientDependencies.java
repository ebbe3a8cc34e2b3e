/*
 * Holder whose two final fields pair an Android Context with an AccountIdResolver;
 * IdentityResolvingServiceClientDependenciesProvider builds one on every get.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

public final class IdentityResolvingServiceClientDependencies {
    public final Context context;
    public final AccountIdResolver accountIdResolver;

    public IdentityResolvingServiceClientDependencies(Context context, AccountIdResolver accountIdResolver) {
        this.context = context;
        this.accountIdResolver = accountIdResolver;
    }
}
