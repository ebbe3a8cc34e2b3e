/*
 * Creates a new CancelOfferRequest on every get() from four injected providers, resolved in the
 * order fetcher, identity provider, stream channel, request factory. No client config is taken
 * because the offer path is fixed. The identity provider and request factory come from
 * DelegatingProvider delegates. An unassigned delegate throws IllegalStateException and stops
 * resolution at that point.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class CancelOfferRequestFactory implements Provider2 {
    private final InjectProvider fetcherProvider;
    private final InjectProvider identitySupplierProvider;
    private final InjectProvider streamChannelProvider;
    private final InjectProvider requestFactoryProvider;

    public CancelOfferRequestFactory(InjectProvider fetcherProvider, InjectProvider identitySupplierProvider, InjectProvider streamChannelProvider, InjectProvider requestFactoryProvider) {
        this.fetcherProvider = fetcherProvider;
        this.identitySupplierProvider = identitySupplierProvider;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
        // The identity provider sits behind an IdentityProviderSupplier around a DelegatingProvider. An
        // unassigned delegate throws IllegalStateException.
        InjectProvider identitySource = ((DelegatingProvider) ((IdentityProviderSupplier) identitySupplierProvider).wrapperProvider).delegate;
        if (identitySource == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identitySource.get();
        // Null check on the resolved identity provider: a null value throws NullPointerException
        // before the stream channel is asked.
        identity.getClass();
        StreamChannel streamChannel = (StreamChannel) this.streamChannelProvider.get();
        // The request factory provider must be a DelegatingProvider. Its delegate is read directly
        // instead of calling get() on the wrapper.
        InjectProvider factorySource = ((DelegatingProvider) requestFactoryProvider).delegate;
        if (factorySource == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) factorySource.get();
        return new CancelOfferRequest(fetcher, identity, streamChannel, requestFactory);
    }
}
