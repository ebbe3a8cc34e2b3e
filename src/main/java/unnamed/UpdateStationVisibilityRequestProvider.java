/*
 * Assembles a new UpdateStationVisibilityRequest on each get from five providers: a ProtoFetcher,
 * an identity provider reached through two wrapper layers, a StreamChannel, an
 * ApiaryProtoRequestFactory behind a DelegatingProvider, and a ClientConfig that chooses the
 * request path. Providers are queried in that order, so a failure stops later ones from being
 * asked.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class UpdateStationVisibilityRequestProvider implements InjectProvider {
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider requestProviderHolder;
    private final InjectProvider featureFlagsProvider;

    public UpdateStationVisibilityRequestProvider(InjectProvider lazyProvider, InjectProvider lazyProvider2, InjectProvider lazyProvider3, InjectProvider lazyProvider4, InjectProvider lazyProvider5) {
        this.requestFactoryProvider = lazyProvider;
        this.identityProviderHolder = lazyProvider2;
        this.eventLoggerProvider = lazyProvider3;
        this.requestProviderHolder = lazyProvider4;
        this.featureFlagsProvider = lazyProvider5;
    }

    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher) requestFactoryProvider.get();
        // The second provider must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegatingProvider. A delegate that is still unset throws IllegalStateException.
        IdentityProviderSupplier identityProviderSupplier = (IdentityProviderSupplier) identityProviderHolder;
        InjectProvider lazyProvider = ((DelegatingProvider) identityProviderSupplier.wrapperProvider).delegate;
        if (lazyProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) lazyProvider.get();
        // A null identity provider fails here with NullPointerException, before the stream channel
        // is fetched.
        identityProvider.getClass();
        StreamChannel streamChannel = (StreamChannel) eventLoggerProvider.get();
        DelegatingProvider delegateHolder = (DelegatingProvider) requestProviderHolder;
        InjectProvider lazyProvider2 = delegateHolder.delegate;
        // The request factory delegate must also be set beforehand, or get throws
        // IllegalStateException.
        if (lazyProvider2 == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) lazyProvider2.get();
        ClientConfig clientConfig = (ClientConfig) featureFlagsProvider.get();
        return new UpdateStationVisibilityRequest(protoFetcher, identityProvider, streamChannel, protoRequestFactory, clientConfig);
    }
}
