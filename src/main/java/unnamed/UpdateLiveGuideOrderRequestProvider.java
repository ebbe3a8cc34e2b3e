package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class UpdateLiveGuideOrderRequestProvider implements BindingProvider {
    private final LazyProvider requestFactoryProvider;
    private final LazyProvider identityProviderHolder;
    private final LazyProvider eventLoggerProvider;
    private final LazyProvider requestProviderHolder;
    private final LazyProvider featureFlagsProvider;

    public UpdateLiveGuideOrderRequestProvider(LazyProvider lazyProvider, LazyProvider lazyProvider2, LazyProvider lazyProvider3, LazyProvider lazyProvider4, LazyProvider lazyProvider5) {
        this.requestFactoryProvider = lazyProvider;
        this.identityProviderHolder = lazyProvider2;
        this.eventLoggerProvider = lazyProvider3;
        this.requestProviderHolder = lazyProvider4;
        this.featureFlagsProvider = lazyProvider5;
    }

    /**
     * The identity provider and the request factory come through delegate holders that must be
     * bound first. An unbound holder throws IllegalStateException. The casts assume these exact
     * wrapper types.
     */
    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher) requestFactoryProvider.get();
        IdentityProviderSupplier identityProviderSupplier = (IdentityProviderSupplier) identityProviderHolder;
        LazyProvider lazyProvider = ((DelegateHolder) identityProviderSupplier.wrapperProvider).delegate;
        if (lazyProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) lazyProvider.get();
        // A null identity provider fails here, rather than later inside the request.
        identityProvider.getClass();
        StreamChannel streamChannel = (StreamChannel) eventLoggerProvider.get();
        DelegateHolder delegateHolder = (DelegateHolder) requestProviderHolder;
        LazyProvider lazyProvider2 = delegateHolder.delegate;
        if (lazyProvider2 == null) {
            throw new IllegalStateException();
        }
        ProtoRequestFactory protoRequestFactory = (ProtoRequestFactory) lazyProvider2.get();
        // The flags decide whether the request path carries the unplugged/ prefix.
        ClientConfig clientConfig = (ClientConfig) featureFlagsProvider.get();
        return new UpdateLiveGuideOrderRequest(protoFetcher, identityProvider, streamChannel, protoRequestFactory, clientConfig);
    }
}
