/*
 * Builds a ShareEntitlementRequest from five providers on each get. The identity provider and the
 * request factory are reached through DelegatingProvider instances whose delegate must already be
 * set; a missing delegate throws IllegalStateException with no message.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ShareEntitlementRequestFactory implements Provider2<ShareEntitlementRequest> {
    private final InjectProvider fetcherProvider;
    private final InjectProvider identitySupplier;
    private final InjectProvider streamChannelProvider;
    private final InjectProvider requestFactoryDelegate;
    private final InjectProvider clientConfigProvider;

    public ShareEntitlementRequestFactory(InjectProvider fetcherProvider, InjectProvider identitySupplier, InjectProvider streamChannelProvider, InjectProvider requestFactoryDelegate, InjectProvider clientConfigProvider) {
        this.fetcherProvider = fetcherProvider;
        this.identitySupplier = identitySupplier;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryDelegate = requestFactoryDelegate;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public final ShareEntitlementRequest get() {
        // The fetcher is obtained first, so it is requested even when a later check throws.
        ProtoFetcher newRequestSender = (ProtoFetcher) this.fetcherProvider.get();
        InjectProvider p1 = ((DelegatingProvider) ((IdentityProviderSupplier) this.identitySupplier).identityProvider).delegate;
        if (p1 != null) {
            IdentityProvider identityProvider = (IdentityProvider) p1.get();
            // A null identity provider throws NullPointerException here, before any other
            // dependency is fetched.
            identityProvider.getClass();
            StreamChannel streamChannel = (StreamChannel) this.streamChannelProvider.get();
            InjectProvider p2 = ((DelegatingProvider) this.requestFactoryDelegate).delegate;
            if (p2 != null) {
                ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) p2.get();
                ClientConfig2 clientConfig2 = (ClientConfig2) this.clientConfigProvider.get();
                return new ShareEntitlementRequest(newRequestSender, identityProvider, streamChannel, protoRequestFactory, clientConfig2);
            }
            // Thrown when the request factory delegate is unset; the outer throw covers an unset
            // identity delegate.
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
