/*
 * Assembles a SettingsFormRequester from five injected sources. The fetcher and stream channel are
 * taken directly, while the identity provider, client config and streaming request factory are
 * each reached through a DelegatingProvider whose delegate must already be set. Any unset delegate
 * makes get() throw IllegalStateException, so the delegates have to be bound before the first
 * call.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SettingsFormRequesterProvider implements Provider2 {
    private final InjectProvider baseRequestProvider;
    private final InjectProvider streamingRequestProvider;
    private final InjectProvider contextInformerProvider;
    private final InjectProvider clientConfigProvider;
    private final InjectProvider streamingStreamChannelProvider;

    public SettingsFormRequesterProvider(InjectProvider baseRequestProvider, InjectProvider streamingRequestProvider, InjectProvider contextInformerProvider, InjectProvider clientConfigProvider, InjectProvider streamingStreamChannelProvider) {
        this.baseRequestProvider = baseRequestProvider;
        this.streamingRequestProvider = streamingRequestProvider;
        this.contextInformerProvider = contextInformerProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.streamingStreamChannelProvider = streamingStreamChannelProvider;
    }

    @Override
    public final Object get() {
        // The fetcher and stream are obtained before any delegate check, so they are requested
        // even when get() later throws.
        ProtoFetcher browseRequestHandler = (ProtoFetcher) this.baseRequestProvider.get();
        // The identity provider sits two providers deep: the supplier's wrapperProvider, then that
        // wrapper's delegate.
        IdentityProviderSupplier identityProviderSupplier = (IdentityProviderSupplier) this.contextInformerProvider;
        InjectProvider identityProviderRef = identityProviderSupplier.wrapperProvider;
        StreamChannel responseStream = ((StreamChannelFactory) this.streamingRequestProvider).get();
        InjectProvider component = ((DelegatingProvider) identityProviderRef).delegate;
        if (component != null) {
            IdentityProvider identityProvider = (IdentityProvider) component.get();
            // getClass() null-checks the identity provider, turning a null into
            // NullPointerException.
            identityProvider.getClass();
            InjectProvider clientConfig = ((DelegatingProvider) this.clientConfigProvider).delegate;
            if (clientConfig != null) {
                ClientConfig clientConfig2 = (ClientConfig) clientConfig.get();
                InjectProvider streamingRequestHandler = ((DelegatingProvider) this.streamingStreamChannelProvider).delegate;
                if (streamingRequestHandler != null) {
                    return new SettingsFormRequester(browseRequestHandler, responseStream, identityProvider, clientConfig2, (ApiaryProtoRequestFactory) streamingRequestHandler.get());
                }
            }
        }
        throw new IllegalStateException();
    }
}
