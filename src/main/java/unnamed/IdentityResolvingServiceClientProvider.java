/*
 * Builds a new IdentityResolvingServiceClient on every get. The proto fetcher, clock source and
 * identity resolver are resolved first. The FlagConfig and request factory are then taken from two
 * DelegatingProviders, and the client is built only when both delegates are bound.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityResolver;

public final class IdentityResolvingServiceClientProvider implements Provider2 {
    private final InjectProvider protoFetcherProvider;
    private final InjectProvider clockSourceProvider;
    private final InjectProvider identityResolverProvider;
    private final InjectProvider flagConfigProvider;
    private final InjectProvider requestFactoryProvider;

    public IdentityResolvingServiceClientProvider(InjectProvider protoFetcherProvider, InjectProvider clockSourceProvider, InjectProvider identityResolverProvider, InjectProvider flagConfigProvider, InjectProvider requestFactoryProvider) {
        this.protoFetcherProvider = protoFetcherProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.identityResolverProvider = identityResolverProvider;
        this.flagConfigProvider = flagConfigProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher) this.protoFetcherProvider.get();
        // Unlike the other providers, the injected object is itself cast to StreamChannel before
        // get is called on it.
        StreamChannel clockSource = ((StreamChannel) this.clockSourceProvider).get();
        IdentityResolver resolver = (IdentityResolver) this.identityResolverProvider.get();
        InjectProvider flagProvider = ((DelegatingProvider) this.flagConfigProvider).delegate;
        // The nested checks run in order; a null delegate at either level falls through to the
        // throw below.
        if (flagProvider != null) {
            FlagConfig flagConfig = (FlagConfig) flagProvider.get();
            InjectProvider requestProvider = ((DelegatingProvider) this.requestFactoryProvider).delegate;
            if (requestProvider != null) {
                ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) requestProvider.get();
                return new IdentityResolvingServiceClient(protoFetcher, clockSource, resolver, flagConfig, requestFactory);
            }
        }
        // Reached only when the FlagConfig or request factory delegate is unset, after the first
        // three dependencies were already resolved.
        throw new IllegalStateException();
    }
}
