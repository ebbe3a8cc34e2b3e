/*
 * Each get call constructs a new CredentialsProviderImpl, so callers holding this provider never
 * share one instance unless they cache it themselves; get must run only after the holder's
 * delegate has been set.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

/**
 * Builds a CredentialsProviderImpl from the application context and the AccountIdResolver behind a
 * delegate holder.
 */
public final class AuthControllerProvider implements Provider2 {

    private final InjectProvider applicationProvider;
    private final InjectProvider accountIdResolverHolder;

    public AuthControllerProvider(final InjectProvider applicationProvider,
                                  final InjectProvider accountIdResolverHolder) {
        this.applicationProvider = applicationProvider;
        this.accountIdResolverHolder = accountIdResolverHolder;
    }

    @Override
    public final Object get() {

        // The casts require applicationProvider to be a bufy and accountIdResolverHolder a
        // DelegatingProvider; any other InjectProvider makes get throw ClassCastException.
        final Context context = ((bufy) applicationProvider).a.a;
        final InjectProvider resolverProvider = ((DelegatingProvider) accountIdResolverHolder).delegate;
        // A null delegate sends control to the IllegalStateException below instead of building a
        // provider with no resolver.
        if (resolverProvider != null) {

            final AccountIdResolver accountIdResolver = (AccountIdResolver) resolverProvider.get();

            return new CredentialsProviderImpl(context, accountIdResolver);
        }

        throw new IllegalStateException();
    }
}
