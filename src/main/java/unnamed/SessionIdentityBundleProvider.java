/*
 * Builds a fresh SessionIdentityBundle on each get() from three inputs read in this order: an
 * IdentityProvider2 resolved from the context provider's provider and optional override, an
 * IdentityProvider from the delegate behind the identity-provider holder, and the AppComponents
 * from the session store provider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Optional;

public final class SessionIdentityBundleProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider sessionStoreProvider;

    public SessionIdentityBundleProvider(InjectProvider contextProvider, InjectProvider identityProviderHolder,
            InjectProvider sessionStoreProvider) {
        this.contextProvider = contextProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get() {
        // The context provider is cast rather than called through get(), and its optional override is read from
        // the value field of an optional holder.
        IdentityProvider2Provider context = (IdentityProvider2Provider)this.contextProvider;
        Optional key = (Optional)((OptionalHolder2)context.optionalSource).value;
        IdentityProvider2 config = ProviderResolvers.resolveIdentityProvider2(context.provider, key);
        // A null resolved config throws NullPointerException here, before the identity provider is
        // looked up.
        config.getClass();
        InjectProvider identityProviderProvider = ((DelegatingProvider)
                ((IdentityProviderSupplier)this.identityProviderHolder).wrapperProvider).delegate;
        // A delegate that is still null throws IllegalStateException, so it must be set before the
        // first get().
        if (identityProviderProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider)identityProviderProvider.get();
        identityProvider.getClass();
        // A null store is not checked here; the SessionIdentityBundle constructor rejects it.
        AppComponents sessionStore = (AppComponents)this.sessionStoreProvider.get();
        return new SessionIdentityBundle(config, identityProvider, sessionStore);
    }
}
