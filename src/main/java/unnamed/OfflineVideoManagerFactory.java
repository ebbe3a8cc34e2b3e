/*
 * Creates an OfflineVideoManager on every get, resolving its context, component registry, identity
 * provider and a store query factory chosen from an optional scope key.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Optional;

public final class OfflineVideoManagerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider scopeHolder;
    private final InjectProvider identityHolder;

    public OfflineVideoManagerFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.scopeHolder = provider3;
        this.identityHolder = provider4;
    }

    @Override // unnamed.BindingFactory
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        ComponentRegistry componentRegistry = (ComponentRegistry) this.settingsProvider.get();
        StoreQueryFactoryProvider scopeProviderHolder = (StoreQueryFactoryProvider) this.scopeHolder;
        // The optional scope key is read from an OptionalHolder2 and passed, together with the
        // holder's provider, to ProviderResolvers, which returns the factory.
        Optional scopeKey = (Optional) ((OptionalHolder2) scopeProviderHolder.optionalSource).value;
        StoreQueryFactory storeQueryFactory = ProviderResolvers.resolveStoreQueryFactory(scopeProviderHolder.provider, scopeKey);
        // getClass works as a null check, so a null factory or identity provider fails here with
        // NullPointerException rather than later inside the manager.
        storeQueryFactory.getClass();
        // The identity holder must be an IdentityProviderSupplier that wraps a DelegatingProvider
        // with its delegate set; otherwise IllegalStateException is thrown.
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityHolder).wrapperProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        identityProvider.getClass();
        return new OfflineVideoManager(context, componentRegistry, storeQueryFactory, identityProvider);
    }
}
