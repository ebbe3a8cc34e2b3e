/*
 * Provider that builds a new FreshnessRequest on each get from five injected sources: a
 * ProtoFetcher, an IdentityProvider, a StreamChannel, an ApiaryProtoRequestFactory and a
 * ClientConfig2. Two of them are reached through DelegatingProvider wrappers whose delegate must
 * already be set, or get throws IllegalStateException. The casts fix the concrete provider types
 * this factory accepts.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class FreshnessRequestFactory
implements Provider2 {
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider identityProviderProvider;
    private final InjectProvider eventsProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider flagsProvider;

    public FreshnessRequestFactory(InjectProvider requestFactoryProvider, InjectProvider identityProviderProvider, InjectProvider eventsProvider, InjectProvider executorProvider, InjectProvider flagsProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.eventsProvider = eventsProvider;
        this.executorProvider = executorProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher)this.requestFactoryProvider.get();
        // The identity provider is unwrapped two levels, first IdentityProviderSupplier and then
        // its DelegatingProvider. A null identity fails the getClass check with a
        // NullPointerException.
        InjectProvider identityDelegate = ((DelegatingProvider)((IdentityProviderSupplier)this.identityProviderProvider).wrapperProvider).delegate;
        if (identityDelegate == null) throw new IllegalStateException();
        IdentityProvider identityProvider = (IdentityProvider)identityDelegate.get();
        identityProvider.getClass();
        StreamChannel streamChannel = (StreamChannel)this.eventsProvider.get();
        InjectProvider factoryDelegate = ((DelegatingProvider)this.executorProvider).delegate;
        if (factoryDelegate == null) throw new IllegalStateException();
        ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory)factoryDelegate.get();
        ClientConfig2 clientConfig2 = (ClientConfig2)this.flagsProvider.get();
        return new FreshnessRequest(protoFetcher, identityProvider, streamChannel, protoRequestFactory, clientConfig2);
    }
}
