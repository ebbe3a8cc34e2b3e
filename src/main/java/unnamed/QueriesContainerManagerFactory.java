/*
 * Assembles a new QueriesContainerManager from injected bindings on each get call. It reads the
 * container source optional from its holder and takes an experiment config supplier. It builds a
 * StoreQueryFactory through StoreQueryModule, resolves the IdentityProvider from a delegating
 * binding, and reads the client type from ClientInfo. The other four providers are passed through
 * unread, for the manager to query later.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

public final class QueriesContainerManagerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider configProvider;
    private final InjectProvider configSupplier;
    private final InjectProvider optionalProvider;
    private final InjectProvider keysProvider;
    private final InjectProvider identityProviderBinding;
    private final InjectProvider idProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider blockProvider;

    public QueriesContainerManagerFactory(InjectProvider contextProvider, InjectProvider configProvider, InjectProvider configSupplier, InjectProvider optionalProvider, InjectProvider keysProvider, InjectProvider identityProviderBinding, InjectProvider idProvider, InjectProvider loggerProvider, InjectProvider blockProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.configSupplier = configSupplier;
        this.optionalProvider = optionalProvider;
        this.keysProvider = keysProvider;
        this.identityProviderBinding = identityProviderBinding;
        this.idProvider = idProvider;
        this.loggerProvider = loggerProvider;
        this.blockProvider = blockProvider;
    }

    @Override
    public final Object get() {
        // The optional is read directly from the holder's value field, not through a provider
        // call.
        Object optionalValue = ((OptionalHolder2) this.optionalProvider).value;
        ExperimentConfigSupplier experimentConfigSupplier = ((ExperimentConfigSupplierFactory) this.configSupplier).get();
        Optional optional = (Optional) optionalValue;
        StoreQueryFactoryBinding keysBinding = (StoreQueryFactoryBinding) this.keysProvider;
        OptionalBinding optionalBinding = (OptionalBinding) ((OptionalHolder2) keysBinding.optionalSource).value;
        // The keys binding is unwrapped into its provider and optional binding to build the
        // factory that gives each identity its queries.
        StoreQueryFactory storeQueryFactory = StoreQueryModule.provideStoreQueryFactory(keysBinding.provider, optionalBinding);
        storeQueryFactory.getClass();
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderBinding) this.identityProviderBinding).delegateBinding).delegate;
        // An unset delegate throws IllegalStateException, so no manager is built without an
        // identity provider.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        InjectProvider configProvider = this.configProvider;
        InjectProvider contextProvider = this.contextProvider;
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // These getClass calls throw NullPointerException on a null identity provider, client info
        // or client type before the manager is constructed.
        identityProvider.getClass();
        ClientInfo clientInfo = (ClientInfo) ((ClientInfoBinding) this.idProvider).source.get();
        clientInfo.getClass();
        ClientType clientType = clientInfo.clientType;
        clientType.getClass();
        InjectProvider loggerProvider = this.loggerProvider;
        InjectProvider blockProvider = this.blockProvider;
        // Argument order matters. contextProvider becomes the manager's ByteStore binding,
        // configProvider its SharedTypeLoader provider, and blockProvider its container factory
        // registry binding.
        return new QueriesContainerManager(contextProvider, configProvider, experimentConfigSupplier, optional, storeQueryFactory, identityProvider, clientType, loggerProvider, blockProvider);
    }
}
