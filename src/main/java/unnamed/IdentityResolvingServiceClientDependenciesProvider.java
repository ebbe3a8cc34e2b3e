/*
 * Builds a new dependencies holder on each get from the Context inside contextModule and the
 * AccountIdResolver behind a DelegatingProvider.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

public final class IdentityResolvingServiceClientDependenciesProvider implements Provider2 {
    public final InjectProvider contextModule;
    public final InjectProvider accountIdResolverProvider;

    public IdentityResolvingServiceClientDependenciesProvider(InjectProvider contextModule, InjectProvider accountIdResolverProvider) {
        this.contextModule = contextModule;
        this.accountIdResolverProvider = accountIdResolverProvider;
    }

    @Override
    public final Object get() {
        // contextModule must be a bufy; the Context is read through its nested fields without
        // calling any provider.
        Context context = ((bufy) this.contextModule).a.a;
        InjectProvider delegate = ((DelegatingProvider) this.accountIdResolverProvider).delegate;
        // An unbound resolver delegate aborts with IllegalStateException after the context has
        // been read.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        AccountIdResolver resolver = (AccountIdResolver) delegate.get();
        return new IdentityResolvingServiceClientDependencies(context, resolver);
    }
}
