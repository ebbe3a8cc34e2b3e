/*
 * Builds a ChimeSyncClientImpl on each get. The store provider comes from StoreProviders.create,
 * given the factory's dependency and its StoreConfig instance. The identity provider comes from
 * the supplier's delegate. Both injected providers must be the concrete factory types cast here.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ChimeSyncClientImplFactory implements Provider2 {
    private final InjectProvider storeProviderFactory;
    private final InjectProvider identityProviderSupplier;

    public ChimeSyncClientImplFactory(InjectProvider storeProviderFactory, InjectProvider identityProviderSupplier) {
        this.storeProviderFactory = storeProviderFactory;
        this.identityProviderSupplier = identityProviderSupplier;
    }

    @Override
    public final Object get() {
        StoreProviderFactory factory = (StoreProviderFactory) this.storeProviderFactory;
        StoreConfig config = (StoreConfig) ((InstanceHolder) factory.configHolder).instance;
        IdentityProvider2 storeProvider = StoreProviders.create(factory.storeDependency, config);
        // Dereferencing the result makes a null store provider fail immediately.
        storeProvider.getClass();
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSupplier).identityProvider).delegate;
        // A null delegate throws IllegalStateException after the store provider has already been
        // created.
        if (delegate != null) {
            IdentityProvider identityProvider = (IdentityProvider) delegate.get();
            identityProvider.getClass();
            return new ChimeSyncClientImpl(storeProvider, identityProvider);
        }
        throw new IllegalStateException();
    }
}
