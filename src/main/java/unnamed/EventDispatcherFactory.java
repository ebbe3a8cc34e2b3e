/*
 * Builds an EventDispatcher4 on each get() call. Identity provider and flag buffer are resolved
 * through delegating wrappers, and the scheduler comes from its own provider, while config, token
 * store and the fourth provider are passed unresolved for the dispatcher to call. The fourth
 * provider, pendingCacheSource, fills the constructor's state-tracker slot and is resolved there
 * at once.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class EventDispatcherFactory implements Provider2 {
    private final InjectProvider identityProviderSource;
    private final InjectProvider configProviderSource;
    private final InjectProvider tokenStoreSource;
    private final InjectProvider pendingCacheSource;
    private final InjectProvider cacheSource;
    private final InjectProvider modeSource;

    public EventDispatcherFactory(InjectProvider identityProviderSource, InjectProvider configProviderSource, InjectProvider tokenStoreSource,
                                  InjectProvider pendingCacheSource, InjectProvider cacheSource, InjectProvider modeSource) {
        this.identityProviderSource = identityProviderSource;
        this.configProviderSource = configProviderSource;
        this.tokenStoreSource = tokenStoreSource;
        this.pendingCacheSource = pendingCacheSource;
        this.cacheSource = cacheSource;
        this.modeSource = modeSource;
    }

    @Override
    public Object get() {
        // The identity provider is reached through the wrapper's delegate; an unset delegate
        // throws IllegalStateException rather than building a dispatcher without identities.
        InjectProvider identityProviderHolder = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderSource).wrapperProvider).delegate;
        if (identityProviderHolder == null) {
            throw new IllegalStateException();
        }
        Object identityProviderInstance = identityProviderHolder.get();
        IdentityProvider identityProvider = (IdentityProvider) identityProviderInstance;
        // A null identity provider throws here, so the dispatcher never holds a null one.
        identityProvider.getClass();

        InjectProvider configProvider = configProviderSource;
        InjectProvider tokenStoreProvider = tokenStoreSource;
        InjectProvider pendingCache = pendingCacheSource;
        DelayedEventScheduler cacheManager = (DelayedEventScheduler) cacheSource.get();

        // The mode delegate must be bound; its value is the flag buffer from which the constructor
        // reads the dispatch mode.
        InjectProvider mode = ((DelegatingProvider) modeSource).delegate;
        if (mode == null) {
            throw new IllegalStateException();
        }
        return new EventDispatcher4(identityProvider, configProvider, tokenStoreProvider, pendingCache, cacheManager, (FlagBuffer) mode.get());
    }
}
