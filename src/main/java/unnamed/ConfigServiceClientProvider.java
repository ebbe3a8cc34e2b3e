/*
 * Builds a new ConfigServiceClient on every get. It does not call ConfigServiceProvider.get; it
 * repeats that provider's steps inline, creating a fresh ApiaryProtoRequestFactory from the
 * ProtoRequestFactoryBuilder behind the provider's delegate. It then resolves the proto fetcher,
 * the identity provider behind IdentityProviderSupplier's wrapper, and the clock source, and
 * passes all four to the client. Both delegate lookups throw IllegalStateException when unset.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.services.config.ConfigServiceModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ConfigServiceClientProvider implements Provider2 {
    private final InjectProvider configServiceProvider;
    private final InjectProvider protoFetcherProvider;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider clockSourceProvider;

    public ConfigServiceClientProvider(InjectProvider configServiceProvider, InjectProvider protoFetcherProvider, InjectProvider identityProviderSupplier, InjectProvider clockSourceProvider) {
        this.configServiceProvider = configServiceProvider;
        this.protoFetcherProvider = protoFetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.clockSourceProvider = clockSourceProvider;
    }

    @Override
    public final Object get() {
        // configServiceProvider must be a ConfigServiceProvider whose factoryBuilderProvider is a
        // DelegatingProvider; a null delegate means it has not been bound yet.
        InjectProvider delegate = ((DelegatingProvider) ((ConfigServiceProvider) this.configServiceProvider).factoryBuilderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory requestFactory = ((ProtoRequestFactoryBuilder) delegate.get()).create(new ConfigServiceModule$$ExternalSyntheticLambda0(), true);
        ProtoFetcher protoFetcher = (ProtoFetcher) this.protoFetcherProvider.get();
        // The identity provider comes through two hops, IdentityProviderSupplier then
        // DelegatingProvider, with the same null-delegate rule as above.
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider provider = (IdentityProvider) identityDelegate.get();
        // Throws NullPointerException if the delegate yields a null IdentityProvider.
        provider.getClass();
        StreamChannel clockSource = (StreamChannel) this.clockSourceProvider.get();
        return new ConfigServiceClient(requestFactory, protoFetcher, provider, clockSource);
    }
}
