/*
 * Assembles an ActiveVideoKeyStoreImpl from four injected sources. Every dependency is resolved
 * again on each get call, so each call returns a new store. The identity-store and
 * identity-provider sources are cast to concrete provider types and read through their fields
 * rather than through get.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ActiveVideoKeyStoreImplFactory implements Provider2 {
    private final InjectProvider identityStoresSource;
    private final InjectProvider identityProviderSource;
    private final InjectProvider schedulerSource;
    private final InjectProvider keyHolderSource;

    public ActiveVideoKeyStoreImplFactory(InjectProvider identityStoresSource, InjectProvider identityProviderSource, InjectProvider schedulerSource, InjectProvider keyHolderSource) {
        this.identityStoresSource = identityStoresSource;
        this.identityProviderSource = identityProviderSource;
        this.schedulerSource = schedulerSource;
        this.keyHolderSource = keyHolderSource;
    }

    @Override
    public final Object get() {
        IdentityStoreFactory storeFactory = (IdentityStoreFactory) this.identityStoresSource;
        Optional options = (Optional) ((OptionalHolder2) storeFactory.optionSource).instance;
        IdentityProvider2 identityStores = IdentityStoreResolver.resolve(storeFactory.storeSource, options);
        identityStores.getClass();
        InjectProvider providerSource = ((DelegatingSource) ((IdentityProviderSupplier) this.identityProviderSource).source).delegate;
        // A null delegate fails with IllegalStateException before any store is built.
        if (providerSource == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) providerSource.get();
        identityProvider.getClass();
        Scheduler2 scheduler = (Scheduler2) this.schedulerSource.get();
        ActiveVideoKeyHolder keyHolder = (ActiveVideoKeyHolder) this.keyHolderSource.get();
        return new ActiveVideoKeyStoreImpl(identityStores, identityProvider, scheduler, keyHolder);
    }
}
