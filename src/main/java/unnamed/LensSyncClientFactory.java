/*
 * Builds a new LensSyncClient on every get call and resolves its four dependencies from the
 * injected providers at that moment. The identity provider and the request factory come through
 * DelegatingProvider wrappers whose delegate must already be set. An unset delegate throws
 * IllegalStateException before any client is made.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class LensSyncClientFactory implements Provider2 {
    private final InjectProvider requestFactoryWrapper;
    private final InjectProvider fetcherProvider;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider streamChannelProvider;

    public LensSyncClientFactory(InjectProvider fetcherProvider, InjectProvider identityProviderSupplier, InjectProvider streamChannelProvider, InjectProvider requestFactoryWrapper) {
        this.fetcherProvider = fetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryWrapper = requestFactoryWrapper;
    }

    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher) this.fetcherProvider.get();
        // The identity supplier must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegatingProvider; any other type fails with ClassCastException.
        InjectProvider wrapperProvider = ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider;
        InjectProvider delegate = ((DelegatingProvider) wrapperProvider).delegate;
        if (delegate == null) throw new IllegalStateException();
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // getClass() throws NullPointerException if the delegate yields null, so the client never
        // receives a null identity provider.
        identityProvider.getClass();
        StreamChannel streamChannel = (StreamChannel) this.streamChannelProvider.get();
        InjectProvider wrapperProvider2 = this.requestFactoryWrapper;
        InjectProvider delegate2 = ((DelegatingProvider) wrapperProvider2).delegate;
        if (delegate2 == null) throw new IllegalStateException();
        return new LensSyncClient(protoFetcher, identityProvider, streamChannel, (ApiaryProtoRequestFactory) delegate2.get());
    }
}
