package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a new CancelConfirmationRequest on each get.
 */
public final class CancelConfirmationRequestFactory implements DependencyFactory {
    private final DependencyProvider fetcherProvider;
    private final DependencyProvider identitySupplierProvider;
    private final DependencyProvider streamChannelProvider;
    private final DependencyProvider requestFactoryProvider;
    private final DependencyProvider clientConfigProvider;

    public CancelConfirmationRequestFactory(DependencyProvider fetcherProvider, DependencyProvider identitySupplierProvider, DependencyProvider streamChannelProvider, DependencyProvider requestFactoryProvider, DependencyProvider clientConfigProvider) {
        this.fetcherProvider = fetcherProvider;
        this.identitySupplierProvider = identitySupplierProvider;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
        // The identity provider sits behind a WrappedProvider around a DelegatingProvider. An
        // unassigned delegate throws IllegalStateException before the stream channel is resolved.
        DependencyProvider identitySource = ((DelegatingProvider) ((WrappedProvider) identitySupplierProvider).wrapperProvider).delegate;
        if (identitySource == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identitySource.get();
        // Throws NullPointerException if the delegate yields null.
        identity.getClass();
        StreamChannel streamChannel = (StreamChannel) this.streamChannelProvider.get();
        DependencyProvider factorySource = ((DelegatingProvider) requestFactoryProvider).delegate;
        // An unassigned request factory delegate throws IllegalStateException. The client config
        // is read last.
        if (factorySource == null) {
            throw new IllegalStateException();
        }
        ProtoRequestFactory requestFactory = (ProtoRequestFactory) factorySource.get();
        ClientConfig2 clientConfig = (ClientConfig2) clientConfigProvider.get();
        return new CancelConfirmationRequest(fetcher, identity, streamChannel, requestFactory, clientConfig);
    }
}
