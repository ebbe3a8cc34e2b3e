/*
 * Builds a new FeedbackServiceClient on every get. The request factory is taken as is from a
 * DelegatingProvider's delegate; the config provider builds its own instead. The proto fetcher,
 * the identity provider behind IdentityProviderSupplier's wrapper, and the clock source are then
 * resolved in that order. An unset delegate on either DelegatingProvider throws
 * IllegalStateException before a client exists.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class FeedbackServiceClientProvider implements Provider2 {
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider protoFetcherProvider;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider clockSourceProvider;

    public FeedbackServiceClientProvider(InjectProvider requestFactoryProvider, InjectProvider protoFetcherProvider, InjectProvider identityProviderSupplier, InjectProvider clockSourceProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.protoFetcherProvider = protoFetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.clockSourceProvider = clockSourceProvider;
    }

    @Override
    public final Object get() {
        InjectProvider requestProvider = ((DelegatingProvider) this.requestFactoryProvider).delegate;
        // A null delegate means the request factory binding is not yet installed.
        if (requestProvider == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) requestProvider.get();
        ProtoFetcher protoFetcher = (ProtoFetcher) this.protoFetcherProvider.get();
        // Requires identityProviderSupplier to be an IdentityProviderSupplier whose
        // wrapperProvider is a DelegatingProvider.
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider provider = (IdentityProvider) identityDelegate.get();
        // Throws NullPointerException if the delegate yields a null IdentityProvider.
        provider.getClass();
        // The raw StreamChannel is handed on; the client then takes the clock through its
        // inherited provider.
        StreamChannel clockSource = (StreamChannel) this.clockSourceProvider.get();
        return new FeedbackServiceClient(requestFactory, protoFetcher, provider, clockSource);
    }
}
