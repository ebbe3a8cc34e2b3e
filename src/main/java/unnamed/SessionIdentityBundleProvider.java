package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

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
        // The context provider is cast rather than called through get(), and its key is read from
        // the value field of an optional holder.
        IdentityContext context = (IdentityContext)this.contextProvider;
        IdentityKey key = (IdentityKey)((OptionalHolder2)context.optionalSource).value;
        IdentityProvider2 config = IdentityModule.provideConfig(context.provider, key);
        // A null config fails here, before any other dependency is resolved.
        config.getClass();
        InjectProvider identityProviderProvider = ((DelegatingProvider)
                ((DaggerComponent)this.identityProviderHolder).wrapperProvider).delegate;
        // A delegate that is still null cannot supply the identity provider, so fail before
        // calling get().
        if (identityProviderProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider)identityProviderProvider.get();
        // All three values are resolved before the bundle is built.
        identityProvider.getClass();
        AppComponents sessionStore = (AppComponents)this.sessionStoreProvider.get();
        return new SessionIdentityBundle(config, identityProvider, sessionStore);
    }
}
