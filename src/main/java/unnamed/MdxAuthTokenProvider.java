/*
 * Builds a new SessionTracker on each call from an IdentityProvider, an OAuth token supplier, a
 * clock and the flag config. The identity provider is not fetched directly but through the
 * holder's DelegatingProvider, whose delegate must already be set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

public final class MdxAuthTokenProvider implements Provider2 {
    private final InjectProvider identityProviderHolder;
    private final InjectProvider oauthSupplier;
    private final InjectProvider clockProvider;
    private final InjectProvider configProvider;

    public MdxAuthTokenProvider(InjectProvider identityProviderHolder, InjectProvider oauthSupplier, InjectProvider clockProvider, InjectProvider configProvider) {
        this.identityProviderHolder = identityProviderHolder;
        this.oauthSupplier = oauthSupplier;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The casts require identityProviderHolder to be an IdentityProviderSupplier whose
        // wrapperProvider is a DelegatingProvider; anything else throws ClassCastException, and an
        // unset delegate throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // A null IdentityProvider is rejected here, so SessionTracker is never constructed with a
        // null identity provider.
        if (identityProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new SessionTracker(identityProvider, (OAuthTokenProviderSupplier) this.oauthSupplier.get(), (TimeSource) this.clockProvider.get(), (EmptyFlagList) this.configProvider.get());
    }
}
