/*
 * Assembles a ResolveUrlRequestScope from nine injected providers, resolving each in turn when get
 * is called. Several providers are unwrapped to their delegates first, and a missing delegate
 * fails with IllegalStateException. The identity provider is unwrapped two levels deep and checked
 * for null. The provider held for the offline experiments holder is wrapped as a Lazy rather than
 * resolved, so its value is produced only when the scope asks for it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class ResolveUrlRequestScopeProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider identityHolderProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider serviceProvider;
    private final InjectProvider requestOptionsProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider executorKeyProvider;
    private final InjectProvider executorProvider;

    public ResolveUrlRequestScopeProvider(InjectProvider configProvider, InjectProvider cacheProvider, InjectProvider identityHolderProvider, InjectProvider clockProvider, InjectProvider serviceProvider, InjectProvider requestOptionsProvider, InjectProvider clientProvider, InjectProvider executorKeyProvider, InjectProvider executorProvider) {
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
        // The delegate of a DelegatingProvider is null until it has been bound, so reading it
        // early fails here with IllegalStateException instead of a null request factory.
        InjectProvider configDelegate = ((DelegatingProvider) this.configProvider).delegate;
        if (configDelegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory configBuilder = (ApiaryProtoRequestFactory) configDelegate.get();
        ProtoFetcher cache = (ProtoFetcher) this.cacheProvider.get();

        // The identity comes through a ProviderSupplier2 whose wrapper provider is itself a
        // DelegatingProvider, so both levels must be wired with these exact types or the casts
        // throw ClassCastException.
        InjectProvider identityDelegate = ((DelegatingProvider) ((ProviderSupplier2) this.identityHolderProvider).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityHolder = (IdentityProvider) identityDelegate.get();
        if (identityHolder == null) {
            throw new NullPointerException();
        }

        // The StreamChannel is taken from the typed get of StreamChannelFactory rather than the
        // untyped provider interface.
        StreamChannel streamChannel = ((StreamChannelFactory) this.clockProvider).get();
        EventBus service = (EventBus) this.serviceProvider.get();
        ConfigResponse requestOptions = (ConfigResponse) this.requestOptionsProvider.get();
        RequestInterceptors flags = ((RequestInterceptorsFactory) this.clientProvider).get();
        // Wrapped as a Lazy so this value is not created while the scope is being assembled.
        Lazy offlineExperimentsHolder = ScopedProvider.lazy(this.executorKeyProvider);
        Executor offlineRequestsEnabledSupplier = (Executor) this.executorProvider.get();

        return new ResolveUrlRequestScope(configBuilder, cache, identityHolder, streamChannel, service, requestOptions, flags, offlineExperimentsHolder, offlineRequestsEnabledSupplier);
    }
}
