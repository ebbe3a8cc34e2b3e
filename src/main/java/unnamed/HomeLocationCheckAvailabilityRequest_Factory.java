/*
 * Each get() assembles a fresh HomeLocationCheckAvailabilityRequest from five injected
 * dependencies, resolved as fetcher, identity, channel, request factory, then config. The identity
 * and the request factory are unwrapped from DelegatingProvider instances and throw
 * IllegalStateException when their delegate is missing. The identity itself must also be non-null.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class HomeLocationCheckAvailabilityRequest_Factory implements Provider2 {
    private final InjectProvider fetcherProvider;
    /**
     * Expected to be an IdentityProviderSupplier; get() reaches the identity through its
     * wrapperProvider, which must be a DelegatingProvider.
     */
    private final InjectProvider identitySupplierProvider;
    private final InjectProvider channelProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider configProvider;

    public HomeLocationCheckAvailabilityRequest_Factory(InjectProvider fetcherProvider,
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
        ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
        InjectProvider identityDelegate =
                ((DelegatingProvider) ((IdentityProviderSupplier) identitySupplierProvider).wrapperProvider).delegate;
        // This fails before the identity provider is asked for anything, but after the fetcher has
        // already been resolved.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider accountIdentity = (IdentityProvider) identityDelegate.get();
        // The provided identity must not be null.
        accountIdentity.getClass();
        StreamChannel channel = (StreamChannel) this.channelProvider.get();
        InjectProvider requestFactoryDelegate = ((DelegatingProvider) requestFactoryProvider).delegate;
        // If the request factory delegate is missing, construction stops here, after the identity
        // and channel have already been obtained.
        if (requestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) requestFactoryDelegate.get();
        ClientConfig2 config = (ClientConfig2) this.configProvider.get();
        // The config is read last and decides the endpoint path inside the request's constructor.
        return new HomeLocationCheckAvailabilityRequest(fetcher, accountIdentity, channel, requestFactory, config);
    }
}
