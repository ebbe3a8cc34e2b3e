/*
 * Builds an OfflineModeTypeTagger from an identity provider, a store query factory and flag
 * values. Each is resolved from injected providers when get() is called, and every call creates a
 * new tagger.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/** Provides an OfflineModeTypeTagger. */
public final class OfflineModeTypeTaggerProvider implements Provider2 {
    private final InjectProvider identityProviderSupplier;

    private final InjectProvider requestFactoryInput;

    private final InjectProvider configRetrieverProvider;

    public OfflineModeTypeTaggerProvider(InjectProvider identityProviderSupplier, InjectProvider requestFactoryInput, InjectProvider configRetrieverProvider) {
        this.identityProviderSupplier = identityProviderSupplier;
        this.requestFactoryInput = requestFactoryInput;
        this.configRetrieverProvider = configRetrieverProvider;
    }

    @Override
    public final Object get() {
        // The identity provider is reached through the supplier's wrapped DelegatingProvider. A
        // null delegate throws IllegalStateException, and a null identity provider throws a
        // NullPointerException.
        InjectProvider dp = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderSupplier).wrapperProvider).delegate;
        if (dp != null) {
            IdentityProvider identityProvider = (IdentityProvider) dp.get();
            if (identityProvider == null) throw new NullPointerException();
            
            // The query factory is resolved from an Optional held by the input's InstanceHolder
            // together with its provider; a null factory throws a NullPointerException.
            OptionalSourceHolder optSource = (OptionalSourceHolder) requestFactoryInput;
            Optional optional = (Optional) ((InstanceHolder) optSource.optionalSource).value;
            InjectProvider queryFactoryProvider = optSource.provider;
            StoreQueryFactory queryFactory = StoreResolvers.resolveQueryFactory(queryFactoryProvider, optional);
            if (queryFactory == null) throw new NullPointerException();
            
            FlagValues retriever = ((FlagValuesProvider) configRetrieverProvider).get();
            
            return new OfflineModeTypeTagger(identityProvider, queryFactory, retriever);
        } else {
            throw new IllegalStateException();
        }
    }
}
