/*
 * Builds an AccountSettingsContext from two injected sources: the context is read straight through
 * fields of the first source, and the resolver comes from the current delegate of a
 * DelegatingProvider.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

public final class AccountSettingsContextFactory implements Provider2 {
    public final InjectProvider contextSource;
    public final InjectProvider resolverSource;

    public AccountSettingsContextFactory(InjectProvider contextSource, InjectProvider resolverSource) {
        this.contextSource = contextSource;
        this.resolverSource = resolverSource;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextSource).a.a;
        InjectProvider resolverDelegate = ((DelegatingProvider) this.resolverSource).delegate;
        // A null delegate makes get() throw IllegalStateException rather than build a context
        // without a resolver.
        if (resolverDelegate != null) {
            return new AccountSettingsContext(context, (AccountIdResolver) resolverDelegate.get());
        }
        throw new IllegalStateException();
    }
}
