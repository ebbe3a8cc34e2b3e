package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Each get builds a new LensSyncClient, so lensId, revision and timestamp are never shared between
 * instances.
 */
public final class LensSyncClientFactory implements Provider2 {
    private final DependencyProvider requestFactoryWrapper;
    private final DependencyProvider fetcherProvider;
    private final DependencyProvider identityProviderSupplier;
    private final DependencyProvider streamChannelProvider;

    public LensSyncClientFactory(DependencyProvider fetcherProvider, DependencyProvider identityProviderSupplier, DependencyProvider streamChannelProvider, DependencyProvider requestFactoryWrapper) {
        this.fetcherProvider = fetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryWrapper = requestFactoryWrapper;
    }

    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher) this.fetcherProvider.get();
        // The identity provider sits behind two layers of providers. Its delegate must be bound,
        // or this throws IllegalStateException.
        DependencyProvider wrapperProvider = ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider;
        DependencyProvider delegate = ((DelegatingProvider) wrapperProvider).delegate;
        if (delegate == null) throw new IllegalStateException();
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // Throws NullPointerException if the bound identity provider is null.
        identityProvider.getClass();
        StreamChannel streamChannel = (StreamChannel) this.streamChannelProvider.get();
        DependencyProvider wrapperProvider2 = this.requestFactoryWrapper;
        DependencyProvider delegate2 = ((DelegatingProvider) wrapperProvider2).delegate;
        // The request factory delegate must also be bound before get is called.
        if (delegate2 == null) throw new IllegalStateException();
        return new LensSyncClient(protoFetcher, identityProvider, streamChannel, (ProtoRequestFactory) delegate2.get());
    }
}
