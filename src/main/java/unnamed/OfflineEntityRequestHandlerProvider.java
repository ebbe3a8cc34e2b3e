/*
 * Builds a new OfflineEntityRequestHandler on each get from four injected providers: a request
 * factory behind a delegating provider, a proto fetcher, an identity provider reached through a
 * supplier's delegating wrapper, and a stream channel.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class OfflineEntityRequestHandlerProvider implements Provider2 {
    /**
     * Despite its name, this yields the ApiaryProtoRequestFactory; executorProvider yields the
     * ProtoFetcher and clockProvider the StreamChannel.
     */
    private final InjectProvider requestQueueProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider identityProviderProvider;
    private final InjectProvider clockProvider;

    public OfflineEntityRequestHandlerProvider(InjectProvider requestQueueProvider, InjectProvider executorProvider, InjectProvider identityProviderProvider, InjectProvider clockProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.executorProvider = executorProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegatingProvider = ((DelegatingProvider) this.requestQueueProvider).delegate;
        // An unset delegate makes get fail with IllegalStateException before anything else is
        // fetched.
        if (delegatingProvider == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) delegatingProvider.get();
        ProtoFetcher protoFetcher = (ProtoFetcher) this.executorProvider.get();
        // The identity supplier's wrapperProvider must be a DelegatingProvider with its delegate
        // set, or get throws ClassCastException or IllegalStateException.
        InjectProvider delegatingProvider2 = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderProvider).wrapperProvider).delegate;
        if (delegatingProvider2 == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegatingProvider2.get();
        // Fails fast with NullPointerException if the delegate returned null.
        identityProvider.getClass();
        return new OfflineEntityRequestHandler(protoRequestFactory, protoFetcher, identityProvider, (StreamChannel) this.clockProvider.get());
    }
}
