/*
 * Builds a new TwoFactorLocationRequest on each get call from five injected providers. The client,
 * stream channel and flags come straight from their providers. The identity provider and the
 * request factory each come from the delegate of a DelegatingProvider. If either delegate is
 * unset, get throws IllegalStateException before the request is built.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class TwoFactorLocationRequestFactory implements Provider2 {

    private final InjectProvider clientProvider;

    private final InjectProvider identityProviderHolder;

    private final InjectProvider streamChannelProvider;

    private final InjectProvider dispatcherProvider;

    private final InjectProvider flagsProvider;

    public TwoFactorLocationRequestFactory(InjectProvider clientProvider, InjectProvider identityProviderHolder, InjectProvider streamChannelProvider, InjectProvider dispatcherProvider, InjectProvider flagsProvider) {
        this.clientProvider = clientProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.streamChannelProvider = streamChannelProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher protoRemoteUkmClient = (ProtoFetcher) this.clientProvider.get();
        // Requires identityProviderHolder to be an IdentityProviderSupplier whose wrapperProvider
        // is a DelegatingProvider, otherwise the casts throw ClassCastException.
        InjectProvider wrapperProvider = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider).delegate;
        if (wrapperProvider != null) {
            IdentityProvider identityProvider = (IdentityProvider) wrapperProvider.get();
            // getClass throws NullPointerException here if the delegate returned null, rather than
            // later inside the request.
            identityProvider.getClass();
            // Requested only after the identity delegate check passes, so an unset delegate stops
            // construction before this provider is called.
            StreamChannel channelProxyFactory = (StreamChannel) this.streamChannelProvider.get();
            InjectProvider delegateProvider = ((DelegatingProvider) this.dispatcherProvider).delegate;
            if (delegateProvider != null) {
                ApiaryProtoRequestFactory protoRequestFactoryImpl = (ApiaryProtoRequestFactory) delegateProvider.get();
                // The config decides which endpoint path the new request uses.
                ClientConfig2 flags = (ClientConfig2) this.flagsProvider.get();
                return new TwoFactorLocationRequest(protoRemoteUkmClient, identityProvider, channelProxyFactory, protoRequestFactoryImpl, flags);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
