package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class IdentityDepsProvider implements bugp {
    private final bugu contextSource;
    private final bugu identityProviderSource;
    private final bugu accountIdResolverSource;
    private final bugu executorSource;

    public IdentityDepsProvider(bugu contextSource, bugu identityProviderSource, bugu accountIdResolverSource, bugu executorSource) {
        this.contextSource = contextSource;
        this.identityProviderSource = identityProviderSource;
        this.accountIdResolverSource = accountIdResolverSource;
        this.executorSource = executorSource;
    }

    /**
     * Builds a new IdentityDeps on every call. An unbound identity provider, account resolver or
     * executor source throws IllegalStateException.
     */
    @Override
    public IdentityDeps get() {
        // The context is read directly from the source with no binding or null check.
        Context ctx = ((bufy)contextSource).a.a;
        bugu idSrc = ((bugn)(((ProviderHolder) identityProviderSource).delegate)).a;
        IdentityProvider identityProvider;
        if (idSrc == null)
            throw new IllegalStateException();
        else
            identityProvider = ((IdentityProvider) idSrc.get());
        // Only the identity provider is null-checked; a null account resolver or executor is
        // passed through as is.
        identityProvider.getClass();
        idSrc = ((bugn) accountIdResolverSource).a;
        AccountIdResolver accountIdResolver;
        if (idSrc == null)
            throw new IllegalStateException();
        else
            accountIdResolver = ((AccountIdResolver) idSrc.get());
        idSrc = ((bugn) executorSource).a;
        Executor executor;
        if (idSrc == null)
            throw new IllegalStateException();
        else
            executor = ((Executor) idSrc.get());
        // The same executor later runs engagement transforms in EngagementFutureFunction.
        return new IdentityDeps(ctx, identityProvider, accountIdResolver, executor);
    }
}
