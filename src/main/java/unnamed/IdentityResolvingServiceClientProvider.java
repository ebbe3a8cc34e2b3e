package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityResolver;

/**
 * Builds an IdentityResolvingServiceClient. The fetcher, clock and resolver are obtained before
 * the delegate checks, so they are still requested when get then throws.
 */
public final class IdentityResolvingServiceClientProvider implements Provider2 {
    private final ProviderHandle protoFetcherProvider;
    private final ProviderHandle clockSourceProvider;
    private final ProviderHandle identityResolverProvider;
    private final ProviderHandle flagConfigProvider;
    private final ProviderHandle requestFactoryProvider;

    public IdentityResolvingServiceClientProvider(ProviderHandle protoFetcherProvider, ProviderHandle clockSourceProvider, ProviderHandle identityResolverProvider, ProviderHandle flagConfigProvider, ProviderHandle requestFactoryProvider) {
        this.protoFetcherProvider = protoFetcherProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.identityResolverProvider = identityResolverProvider;
        this.flagConfigProvider = flagConfigProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher) this.protoFetcherProvider.get();
        // This handle must be a StreamChannel, or the cast fails.
        ClockSource clockSource = ((StreamChannel) this.clockSourceProvider).get();
        IdentityResolver resolver = (IdentityResolver) this.identityResolverProvider.get();
        // Both the flag config and request factory delegates must be set. If either is missing,
        // control reaches the IllegalStateException below.
        ProviderHandle flagProvider = ((DelegateFactory) this.flagConfigProvider).delegate;
        if (flagProvider != null) {
            FlagConfig flagConfig = (FlagConfig) flagProvider.get();
            ProviderHandle requestProvider = ((DelegateFactory) this.requestFactoryProvider).delegate;
            if (requestProvider != null) {
                ProtoRequestFactory requestFactory = (ProtoRequestFactory) requestProvider.get();
                return new IdentityResolvingServiceClient(protoFetcher, clockSource, resolver, flagConfig, requestFactory);
            }
        }
        throw new IllegalStateException();
    }
}
