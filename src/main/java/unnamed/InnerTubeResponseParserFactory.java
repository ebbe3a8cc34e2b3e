package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Each get() builds a new parser, which also replaces InnerTubeResponseParser.instance.
 */
public final class InnerTubeResponseParserFactory implements Provider2 {
    private final ProviderRef identityProviderSource;
    private final ProviderRef provider;

    public InnerTubeResponseParserFactory(ProviderRef provider, ProviderRef providerRef) {
        this.provider = provider;
        this.identityProviderSource = providerRef;
    }

    @Override
    public final Object get() {
        ProviderRef delegate = ((ProviderHolder) ((IdentityProviderSupplier) this.identityProviderSource).wrapperProvider).delegate;
        if (delegate == null) {
            // The identity provider delegate must be bound before the first get().
            throw new IllegalStateException();
        }
        ProviderRef provider = this.provider;
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // A null identity provider is rejected here rather than on first use.
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        return new InnerTubeResponseParser(provider, identityProvider);
    }
}
