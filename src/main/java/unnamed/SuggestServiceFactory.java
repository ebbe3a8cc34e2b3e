/*
 * Creates a SuggestService by resolving its dependencies from injected providers on each get call.
 * The endpoint is unwrapped from a WrappedProvider, null-checked with requireNonNull and boxed in
 * a StringWrapper. The request factory and identity provider come through DelegatingProvider
 * delegates, so an unbound delegate throws IllegalStateException. The identity provider is
 * unwrapped two levels deep and rejected with NullPointerException when null. The StreamChannel is
 * read straight from its provider, without lazy wrapping.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;

public final class SuggestServiceFactory implements Provider2 {
    private final InjectProvider endpointProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider protoFetcherProvider;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider streamChannelProvider;
    private final InjectProvider extraProvider;

    public SuggestServiceFactory(InjectProvider endpointProvider, InjectProvider requestFactoryProvider, InjectProvider protoFetcherProvider, InjectProvider identityProviderSupplier, InjectProvider streamChannelProvider, InjectProvider extraProvider) {
        this.endpointProvider = endpointProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.protoFetcherProvider = protoFetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.streamChannelProvider = streamChannelProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        WrappedProvider endpointHolder = (WrappedProvider) this.endpointProvider;
        InjectProvider endpointSource = endpointHolder.provider;
        Object endpointValue = endpointSource.get();
        // A null endpoint fails with NullPointerException before any other provider is touched.
        StringWrapper stringWrapper = new StringWrapper(Objects.requireNonNull(endpointValue));

        InjectProvider requestFactorySource = this.requestFactoryProvider;
        InjectProvider requestFactoryDelegate = ((DelegatingProvider) requestFactorySource).delegate;
        if (requestFactoryDelegate == null) throw new IllegalStateException();
        ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) requestFactoryDelegate.get();

        InjectProvider protoFetcherSource = this.protoFetcherProvider;
        ProtoFetcher protoFetcher = (ProtoFetcher) protoFetcherSource.get();

        // The identity provider is reached through the IdentityProviderSupplier's wrapper provider
        // and then that wrapper's delegate; both casts must match or get throws
        // ClassCastException.
        IdentityProviderSupplier identitySupplier = (IdentityProviderSupplier) this.identityProviderSupplier;
        InjectProvider wrapperProvider = identitySupplier.wrapperProvider;
        InjectProvider wrapperDelegate = ((DelegatingProvider) wrapperProvider).delegate;
        if (wrapperDelegate == null) throw new IllegalStateException();
        IdentityProvider identityProvider = (IdentityProvider) wrapperDelegate.get();
        if (identityProvider == null) throw new NullPointerException();

        InjectProvider channelSource = this.streamChannelProvider;
        StreamChannel eventChannel = (StreamChannel) channelSource.get();

        InjectProvider extraSource = this.extraProvider;
        // The extra provider must be an ExtraProvider3, because the cast would otherwise throw
        // before get is called.
        ExtraProvider3 extraProvider = (ExtraProvider3) extraSource;
        extraProvider.get();

        return new SuggestService(stringWrapper, protoRequestFactory, protoFetcher, identityProvider, eventChannel);
    }
}
