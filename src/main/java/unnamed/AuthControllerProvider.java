package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

/**
 * Builds an AuthController from the application context and the AccountIdResolver behind a
 * delegate holder.
 */
public final class AuthControllerProvider implements Provider2 {

    private final Dependency applicationProvider;
    private final Dependency accountIdResolverHolder;

    public AuthControllerProvider(final Dependency applicationProvider,
                                  final Dependency accountIdResolverHolder) {
        this.applicationProvider = applicationProvider;
        this.accountIdResolverHolder = accountIdResolverHolder;
    }

    @Override
    public final Object get() {

        final Context context = ((ApplicationHolder) applicationProvider).holder.context;
        final Dependency resolverProvider = ((DelegateHolder) accountIdResolverHolder).delegate;
        if (resolverProvider != null) {

            final AccountIdResolver accountIdResolver = (AccountIdResolver) resolverProvider.get();

            return new AuthController(context, accountIdResolver);
        }

        // Reached only when the resolver delegate is unbound; nothing is constructed then.
        throw new IllegalStateException();
    }
}
