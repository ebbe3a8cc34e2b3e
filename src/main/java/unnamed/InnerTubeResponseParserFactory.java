/*
 * Provider that builds a new InnerTubeResponseParser on every get() from the dependency provider
 * and an identity provider. Each call also replaces the parser's static instance.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class InnerTubeResponseParserFactory implements Provider2 {
    private final InjectProvider identityProviderSource;
    private final InjectProvider provider;

    public InnerTubeResponseParserFactory(InjectProvider provider, InjectProvider providerRef) {
        this.provider = provider;
        this.identityProviderSource = providerRef;
    }

    @Override
    public final Object get() {
        // The identity provider source must wrap a DelegatingProvider with its delegate set. An
        // unset delegate raises IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSource).wrapperProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        InjectProvider provider = this.provider;
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // A null identity provider raises NullPointerException before any parser is built.
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        return new InnerTubeResponseParser(provider, identityProvider);
    }
}
