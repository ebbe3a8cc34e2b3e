/*
 * Builds a new CastIconAwarenessController on each get by resolving each dependency from its
 * provider. The MDX session manager and the identity provider are read through DelegatingProvider
 * delegates, and an unset delegate throws IllegalStateException. The entity store is resolved from
 * the identity holder's provider and its optional instance. The remote provider is passed on
 * unresolved, so a network handle is only obtained if startSession takes the network-flag branch.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class CastIconAwarenessControllerFactory implements Provider2
{
    private final InjectProvider clockProvider;
    private final InjectProvider environmentProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider identityHolder;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider mdxSessionProvider;
    private final InjectProvider remoteProvider;
    private final InjectProvider settingsProvider;

    public CastIconAwarenessControllerFactory(final InjectProvider environmentProvider, final InjectProvider mdxSessionProvider, final InjectProvider identityHolder, final InjectProvider identityProviderSupplier, final InjectProvider settingsProvider, final InjectProvider eventBusProvider, final InjectProvider clockProvider, final InjectProvider remoteProvider) {
        this.environmentProvider = environmentProvider;
        this.mdxSessionProvider = mdxSessionProvider;
        this.identityHolder = identityHolder;
        this.identityProviderSupplier = identityProviderSupplier;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
        this.clockProvider = clockProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        final CastEnvironment castEnvironment = (CastEnvironment)this.environmentProvider.get();
        // The delegate must already be set when get runs; construction fails otherwise rather than
        // later.
        final InjectProvider mdxSessionDelegate = ((DelegatingProvider)this.mdxSessionProvider).delegate;
        if (mdxSessionDelegate == null) {
            throw new IllegalStateException();
        }
        final MdxSessionManager mdxSessionManager = (MdxSessionManager)mdxSessionDelegate.get();
        final IdentityHolder identityHolder = (IdentityHolder)this.identityHolder;
        // Reads the option straight from the holder's InstanceHolder, so optionalSource must be an
        // InstanceHolder.
        final IdentityOption identityOption = (IdentityOption)((InstanceHolder)identityHolder.optionalSource).instance;
        final EntityStoreProvider entityStore = IdentityResolver.resolve(identityHolder.provider, identityOption);
        // getClass acts as a null check, so a null resolved store throws NullPointerException here
        // instead of inside the controller.
        entityStore.getClass();
        // The identity provider is reached through the supplier's wrapperProvider delegate, with
        // the same unset-delegate rule as the session manager.
        final InjectProvider identityDelegate = ((DelegatingProvider)((IdentityProviderSupplier)this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        final IdentityProvider identityProvider = (IdentityProvider)identityDelegate.get();
        // A null identity provider fails here through getClass.
        identityProvider.getClass();
        final InjectProvider settingsProvider = this.settingsProvider;
        final InjectProvider eventBusProvider = this.eventBusProvider;
        final CxClient cxClient = ((CxClientProvider)settingsProvider).get();
        final ClientStreamzHost clientStreamzHost = (ClientStreamzHost)eventBusProvider.get();
        final AppClock appClock = (AppClock)this.clockProvider.get();
        // Kept as a provider; the controller calls get on it only when the network flag is on.
        final InjectProvider remoteProvider = this.remoteProvider;
        return new CastIconAwarenessController(castEnvironment, mdxSessionManager, entityStore, identityProvider, cxClient, clientStreamzHost, appClock, remoteProvider);
    }
}
