/*
 * Builds a new CancelConfirmationRequest on each get() by resolving five injected providers in a
 * fixed order: fetcher, identity provider, stream channel, request factory and client config. The
 * identity provider and the request factory are reached through DelegatingProvider delegates that
 * must already be assigned. If one is unassigned, get() throws IllegalStateException and the
 * providers after it are never asked. The client config chooses the request path inside the
 * CancelConfirmationRequest constructor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class CancelConfirmationRequestFactory implements Provider2 {
    private final InjectProvider fetcherProvider;
    /**
     * Must be an IdentityProviderSupplier whose wrapperProvider is a DelegatingProvider, because
     * get() casts it that way.
     */
    private final InjectProvider identitySupplierProvider;
    private final InjectProvider streamChannelProvider;
    /**
     * Must itself be a DelegatingProvider. get() reads its delegate instead of calling get() on
     * the wrapper.
     */
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider clientConfigProvider;

    public CancelConfirmationRequestFactory(InjectProvider fetcherProvider, InjectProvider identitySupplierProvider, InjectProvider streamChannelProvider, InjectProvider requestFactoryProvider, InjectProvider clientConfigProvider) {
        this.fetcherProvider = fetcherProvider;
        this.identitySupplierProvider = identitySupplierProvider;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
        // The identity provider sits behind an IdentityProviderSupplier around a DelegatingProvider. An
        // unassigned delegate throws IllegalStateException before the stream channel is resolved.
        InjectProvider identitySource = ((DelegatingProvider) ((IdentityProviderSupplier) identitySupplierProvider).wrapperProvider).delegate;
        if (identitySource == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identitySource.get();
        // Null check on the resolved identity provider: a null value throws NullPointerException
        // before anything else is resolved.
        identity.getClass();
        StreamChannel streamChannel = (StreamChannel) this.streamChannelProvider.get();
        InjectProvider factorySource = ((DelegatingProvider) requestFactoryProvider).delegate;
        if (factorySource == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) factorySource.get();
        AppEnvironment clientConfig = (AppEnvironment) clientConfigProvider.get();
        return new CancelConfirmationRequest(fetcher, identity, streamChannel, requestFactory, clientConfig);
    }
}
