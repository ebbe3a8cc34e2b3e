package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ShareEntitlementRequestFactory implements Provider2<ShareEntitlementRequest> {
    private final ProviderRef fetcherProvider;
    private final ProviderRef identitySupplier;
    private final ProviderRef streamChannelProvider;
    private final ProviderRef requestFactoryDelegate;
    private final ProviderRef clientConfigProvider;

    public ShareEntitlementRequestFactory(ProviderRef fetcherProvider, ProviderRef identitySupplier, ProviderRef streamChannelProvider, ProviderRef requestFactoryDelegate, ProviderRef clientConfigProvider) {
        this.fetcherProvider = fetcherProvider;
        this.identitySupplier = identitySupplier;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryDelegate = requestFactoryDelegate;
        this.clientConfigProvider = clientConfigProvider;
    }

    /**
     * Throws IllegalStateException if either the identity delegate or the request-factory delegate
     * is still unset. The fetcher is obtained first and the stream channel only after the identity
     * check, so that fetch still happens even when a later delegate check fails.
     */
    @Override
    public final ShareEntitlementRequest get() {
        ProtoFetcher newRequestSender = (ProtoFetcher) this.fetcherProvider.get();
        ProviderRef p1 = ((DelegateHolder) ((IdentityProviderModule) this.identitySupplier).identityProvider).delegate;
        if (p1 != null) {
            IdentityProvider identityProvider = (IdentityProvider) p1.get();
            // Null check: a null identity provider throws NullPointerException here rather than
            // being passed to the request.
            identityProvider.getClass();
            StreamChannel streamChannel = (StreamChannel) this.streamChannelProvider.get();
            ProviderRef p2 = ((DelegateHolder) this.requestFactoryDelegate).delegate;
            if (p2 != null) {
                ProtoRequestFactory protoRequestFactory = (ProtoRequestFactory) p2.get();
                ClientConfig2 clientConfig2 = (ClientConfig2) this.clientConfigProvider.get();
                return new ShareEntitlementRequest(newRequestSender, identityProvider, streamChannel, protoRequestFactory, clientConfig2);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
