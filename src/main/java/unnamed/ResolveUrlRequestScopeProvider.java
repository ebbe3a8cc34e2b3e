package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

/**
 * Builds a new ResolveUrlRequestScope on every get(); nothing is cached between calls.
 */
public final class ResolveUrlRequestScopeProvider implements Provider2 {
    private final bugu configProvider;
    private final bugu cacheProvider;
    private final bugu identityHolderProvider;
    private final bugu clockProvider;
    private final bugu serviceProvider;
    private final bugu requestOptionsProvider;
    private final bugu clientProvider;
    private final bugu executorKeyProvider;
    private final bugu executorProvider;

    public ResolveUrlRequestScopeProvider(bugu configProvider, bugu cacheProvider, bugu identityHolderProvider, bugu clockProvider, bugu serviceProvider, bugu requestOptionsProvider, bugu clientProvider, bugu executorKeyProvider, bugu executorProvider) {
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.clockProvider = clockProvider;
        this.serviceProvider = serviceProvider;
        this.requestOptionsProvider = requestOptionsProvider;
        this.clientProvider = clientProvider;
        this.executorKeyProvider = executorKeyProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The config provider must be a DelegatingProvider whose delegate is set. An unset
        // delegate fails here with IllegalStateException rather than later as a null.
        bugu configDelegate = ((DelegatingProvider) this.configProvider).delegate;
        if (configDelegate == null) {
            throw new IllegalStateException();
        }
        ProtoRequestFactory configBuilder = (ProtoRequestFactory) configDelegate.get();
        ProtoFetcher cache = (ProtoFetcher) this.cacheProvider.get();

        // Identity is reached through two wrappers. Both an unset delegate and a null
        // IdentityProvider are rejected before the scope is built.
        bugu identityDelegate = ((DelegatingProvider) ((ProviderSupplier2) this.identityHolderProvider).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityHolder = (IdentityProvider) identityDelegate.get();
        if (identityHolder == null) {
            throw new NullPointerException();
        }

        // The clock and client providers are cast to their concrete factory types, so wiring in
        // any other provider type fails with ClassCastException.
        StreamChannel streamChannel = ((StreamChannelFactory) this.clockProvider).get();
        afkw service = (afkw) this.serviceProvider.get();
        ConfigResponse requestOptions = (ConfigResponse) this.requestOptionsProvider.get();
        RequestInterceptors flags = ((RequestInterceptorsFactory) this.clientProvider).get();
        budf offlineExperimentsHolder = ProviderHelper.lazy(this.executorKeyProvider);
        Executor offlineRequestsEnabledSupplier = (Executor) this.executorProvider.get();

        return new ResolveUrlRequestScope(configBuilder, cache, identityHolder, streamChannel, service, requestOptions, flags, offlineExperimentsHolder, offlineRequestsEnabledSupplier);
    }
}
