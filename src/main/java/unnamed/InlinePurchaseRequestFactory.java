/*
 * Builds a new InlinePurchaseRequest on every get(), resolving all five dependencies each time.
 * The identity provider and the request factory are reached through DelegatingProvider wrappers
 * whose delegate must be set, so calling get() before they are bound ends in
 * IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class InlinePurchaseRequestFactory implements Provider2 {
    private final InjectProvider protoFetcherProvider;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider streamChannelProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider clientConfigProvider;

    public InlinePurchaseRequestFactory(InjectProvider protoFetcherProvider, InjectProvider identityProviderSupplier, InjectProvider streamChannelProvider, InjectProvider requestFactoryProvider, InjectProvider clientConfigProvider) {
        this.protoFetcherProvider = protoFetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher protofetcher =
                (ProtoFetcher) this.protoFetcherProvider.get();
        // The identity supplier must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegatingProvider; any other class fails the cast with ClassCastException.
        InjectProvider identityDelegate =
                ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityprovider =
                (IdentityProvider) identityDelegate.get();
        // getClass() throws NullPointerException if the delegate produced null, before the request
        // is built.
        identityprovider.getClass();
        StreamChannel streamChannel =
                (StreamChannel) this.streamChannelProvider.get();
        // Same rule as the identity delegate: a missing delegate throws IllegalStateException.
        InjectProvider requestFactoryDelegate =
                ((DelegatingProvider) this.requestFactoryProvider).delegate;
        if (requestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory protoRequestFactory =
                (ApiaryProtoRequestFactory) requestFactoryDelegate.get();
        ClientConfig2 clientConfig =
                (ClientConfig2) this.clientConfigProvider.get();
        return new InlinePurchaseRequest(protofetcher, identityprovider, streamChannel, protoRequestFactory, clientConfig);
    }
}
