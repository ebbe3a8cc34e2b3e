package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a new controller on every get(). The remote provider is passed unresolved, so a
 * NetworkStateHandle is only obtained if startSession takes the network path.
 */
public final class CastIconAwarenessControllerFactory implements InstanceFactory
{
    private final DaggerProvider clockProvider;
    private final DaggerProvider environmentProvider;
    private final DaggerProvider eventBusProvider;
    private final DaggerProvider identityHolder;
    private final DaggerProvider identityProviderSupplier;
    private final DaggerProvider mdxSessionProvider;
    private final DaggerProvider remoteProvider;
    private final DaggerProvider settingsProvider;

    public CastIconAwarenessControllerFactory(final DaggerProvider environmentProvider, final DaggerProvider mdxSessionProvider, final DaggerProvider identityHolder, final DaggerProvider identityProviderSupplier, final DaggerProvider settingsProvider, final DaggerProvider eventBusProvider, final DaggerProvider clockProvider, final DaggerProvider remoteProvider) {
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
        final DaggerProvider mdxSessionDelegate = ((DelegateHolder)this.mdxSessionProvider).delegate;
        // An unset delegate means the binding was not wired yet. It fails with
        // IllegalStateException rather than returning a partial controller.
        if (mdxSessionDelegate == null) {
            throw new IllegalStateException();
        }
        final MdxSessionManager mdxSessionManager = (MdxSessionManager)mdxSessionDelegate.get();
        final IdentityHolder identityHolder = (IdentityHolder)this.identityHolder;
        final IdentityOption identityOption = (IdentityOption)((InstanceHolder)identityHolder.optionalSource).instance;
        // The entity store is resolved for the optional identity held by IdentityHolder.
        final EntityStoreProvider entityStore = IdentityResolver.resolve(identityHolder.provider, identityOption);
        entityStore.getClass();
        final DaggerProvider identityDelegate = ((DelegateHolder)((IdentityProviderSupplier)this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        final IdentityProvider identityProvider = (IdentityProvider)identityDelegate.get();
        identityProvider.getClass();
        final DaggerProvider settingsProvider = this.settingsProvider;
        final DaggerProvider eventBusProvider = this.eventBusProvider;
        final CxClient cxClient = ((CxClientProvider)settingsProvider).get();
        final ClientStreamzHost clientStreamzHost = (ClientStreamzHost)eventBusProvider.get();
        final AppClock appClock = (AppClock)this.clockProvider.get();
        final DaggerProvider remoteProvider = this.remoteProvider;
        return new CastIconAwarenessController(castEnvironment, mdxSessionManager, entityStore, identityProvider, cxClient, clientStreamzHost, appClock, remoteProvider);
    }
}
