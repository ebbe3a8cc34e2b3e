/*
 * Creates a new HomeLocationCompleteUpdateRequest on each get() call. The fetcher, channel and
 * config come straight from their providers. The identity and request factory are reached through
 * DelegatingProvider delegates, which must be set, and the returned identity must be non-null;
 * otherwise get() throws before the request is constructed.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class HomeLocationCompleteUpdateRequest_Factory implements Provider2 {
    private final InjectProvider fetcherProvider;
    private final InjectProvider identitySupplierProvider;
    private final InjectProvider channelProvider;
    /**
     * Must be a DelegatingProvider; its delegate, not the field itself, supplies the
     * ApiaryProtoRequestFactory.
     */
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider configProvider;

    public HomeLocationCompleteUpdateRequest_Factory(InjectProvider fetcherProvider,
                                                     InjectProvider identitySupplierProvider,
                                                     InjectProvider channelProvider,
                                                     InjectProvider requestFactoryProvider,
                                                     InjectProvider configProvider) {
        this.fetcherProvider = fetcherProvider;
        this.identitySupplierProvider = identitySupplierProvider;
        this.channelProvider = channelProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Providers are invoked in the order fetcher, identity, channel, request factory, config,
        // so a failure midway leaves the earlier providers already called.
        ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
        InjectProvider identityDelegate =
                ((DelegatingProvider) ((IdentityProviderSupplier) identitySupplierProvider).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider accountIdentity = (IdentityProvider) identityDelegate.get();
        // The provided identity must not be null.
        accountIdentity.getClass();
        StreamChannel channel = (StreamChannel) this.channelProvider.get();
        InjectProvider requestFactoryDelegate = ((DelegatingProvider) requestFactoryProvider).delegate;
        if (requestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) requestFactoryDelegate.get();
        ClientConfig2 config = (ClientConfig2) this.configProvider.get();
        // The config is passed on, and the request's constructor uses it to pick the prefixed or
        // unprefixed endpoint.
        return new HomeLocationCompleteUpdateRequest(fetcher, accountIdentity, channel, requestFactory, config);
    }
}
