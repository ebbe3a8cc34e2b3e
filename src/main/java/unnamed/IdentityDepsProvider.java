/*
 * Assembles a new IdentityDeps on each get call from four injected sources, resolved in a fixed
 * order: context, identity provider, account id resolver, executor. The context is read directly
 * from fields of the context source, and the other three come from provider delegates. The first
 * unset delegate throws IllegalStateException, and later sources are not read.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class IdentityDepsProvider implements Provider2 {
    private final InjectProvider contextSource;
    private final InjectProvider identityProviderSource;
    private final InjectProvider accountIdResolverSource;
    private final InjectProvider executorSource;

    public IdentityDepsProvider(InjectProvider contextSource, InjectProvider identityProviderSource, InjectProvider accountIdResolverSource, InjectProvider executorSource) {
        this.contextSource = contextSource;
        this.identityProviderSource = identityProviderSource;
        this.accountIdResolverSource = accountIdResolverSource;
        this.executorSource = executorSource;
    }

    @Override
    public IdentityDeps get() {
        // The cast to bufy throws ClassCastException if a different provider type is injected.
        Context ctx = ((bufy)contextSource).a.a;
        InjectProvider idSrc = ((DelegatingProvider)(((IdentityProviderSupplier) identityProviderSource).wrapperProvider)).delegate;
        IdentityProvider identityProvider;
        if (idSrc == null)
            throw new IllegalStateException();
        else
            identityProvider = ((IdentityProvider) idSrc.get());
        // A null identity provider throws NullPointerException here; the resolver and executor get
        // no such check.
        identityProvider.getClass();
        idSrc = ((DelegatingProvider) accountIdResolverSource).delegate;
        AccountIdResolver accountIdResolver;
        if (idSrc == null)
            throw new IllegalStateException();
        else
            accountIdResolver = ((AccountIdResolver) idSrc.get());
        idSrc = ((DelegatingProvider) executorSource).delegate;
        Executor executor;
        if (idSrc == null)
            throw new IllegalStateException();
        else
            executor = ((Executor) idSrc.get());
        return new IdentityDeps(ctx, identityProvider, accountIdResolver, executor);
    }
}
