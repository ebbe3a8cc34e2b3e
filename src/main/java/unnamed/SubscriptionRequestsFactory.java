/*
 * Builds a new SubscriptionRequests on each get(). It resolves the request factory first, then the
 * fetcher, the identity provider and the stream channel. The request factory and the identity
 * provider come from DelegatingProvider delegates, and either one being unassigned throws
 * IllegalStateException. A null identity provider throws NullPointerException. Unlike the cancel
 * request factories, this one resolves the request factory before the fetcher.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SubscriptionRequestsFactory implements Provider2 {
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider fetcherProvider;
    private final InjectProvider identitySupplierProvider;
    private final InjectProvider streamChannelProvider;

    public SubscriptionRequestsFactory(InjectProvider requestFactoryProvider, InjectProvider fetcherProvider, InjectProvider identitySupplierProvider, InjectProvider streamChannelProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.fetcherProvider = fetcherProvider;
        this.identitySupplierProvider = identitySupplierProvider;
        this.streamChannelProvider = streamChannelProvider;
    }

    @Override
    public final SubscriptionRequests get() {
        // This provider is itself the DelegatingProvider, whereas the identity provider is reached
        // through an IdentityProviderSupplier first.
        InjectProvider factorySource = ((DelegatingProvider) this.requestFactoryProvider).delegate;
        if (factorySource == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) factorySource.get();
        ProtoFetcher fetcher = (ProtoFetcher) fetcherProvider.get();
        // The identity provider sits behind an IdentityProviderSupplier around a DelegatingProvider. An
        // unassigned delegate throws IllegalStateException.
        InjectProvider identitySource = ((DelegatingProvider) ((IdentityProviderSupplier) this.identitySupplierProvider).wrapperProvider).delegate;
        if (identitySource == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identitySource.get();
        // A null identity provider throws NullPointerException before the stream channel is
        // resolved.
        identity.getClass();
        StreamChannel streamChannel = (StreamChannel) streamChannelProvider.get();
        return new SubscriptionRequests(requestFactory, fetcher, identity, streamChannel);
    }
}
