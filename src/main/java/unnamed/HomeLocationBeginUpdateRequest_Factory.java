package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class HomeLocationBeginUpdateRequest_Factory implements bugp {
    private final bugu fetcherProvider;
    private final bugu identitySupplierProvider;
    private final bugu channelProvider;
    private final bugu requestFactoryProvider;
    private final bugu configProvider;

    public HomeLocationBeginUpdateRequest_Factory(bugu fetcherProvider,
                                                  bugu identitySupplierProvider,
                                                  bugu channelProvider,
                                                  bugu requestFactoryProvider,
                                                  bugu configProvider) {
        this.fetcherProvider = fetcherProvider;
        this.identitySupplierProvider = identitySupplierProvider;
        this.channelProvider = channelProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.configProvider = configProvider;
    }

    /**
     * Builds a new request on each call. The identity and request factory come through delegates
     * that must already be set.
     */
    @Override
    public final Object get() {
        ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
        bugu identityDelegate =
                ((bugn) ((IdentityProviderSupplier) identitySupplierProvider).wrapperProvider).a;
        // An unset delegate throws IllegalStateException; the fetcher has already been obtained by
        // then.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider accountIdentity = (IdentityProvider) identityDelegate.get();
        // The provided identity must not be null.
        accountIdentity.getClass();
        StreamChannel channel = (StreamChannel) this.channelProvider.get();
        // Same rule for the request factory's delegate: unset means IllegalStateException.
        bugu requestFactoryDelegate = ((bugn) requestFactoryProvider).a;
        if (requestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ProtoRequestFactory requestFactory = (ProtoRequestFactory) requestFactoryDelegate.get();
        ClientConfig2 config = (ClientConfig2) this.configProvider.get();
        return new HomeLocationBeginUpdateRequest(fetcher, accountIdentity, channel, requestFactory, config);
    }
}
