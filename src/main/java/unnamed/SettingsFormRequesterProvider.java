package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a SettingsFormRequester from five providers. Each call creates a new requester.
 */
public final class SettingsFormRequesterProvider implements bugp {
    private final bugu baseRequestProvider;
    private final bugu streamingRequestProvider;
    private final bugu contextInformerProvider;
    private final bugu clientConfigProvider;
    private final bugu streamingStreamChannelProvider;

    public SettingsFormRequesterProvider(bugu baseRequestProvider, bugu streamingRequestProvider, bugu contextInformerProvider, bugu clientConfigProvider, bugu streamingStreamChannelProvider) {
        this.baseRequestProvider = baseRequestProvider;
        this.streamingRequestProvider = streamingRequestProvider;
        this.contextInformerProvider = contextInformerProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.streamingStreamChannelProvider = streamingStreamChannelProvider;
    }

    @Override
    public final Object get() {
        ProtoFetcher browseRequestHandler = (ProtoFetcher) this.baseRequestProvider.get();
        // These casts expect the concrete provider types; any other type throws
        // ClassCastException.
        IdentityProviderSupplier identityProviderSupplier = (IdentityProviderSupplier) this.contextInformerProvider;
        bugu identityProviderRef = identityProviderSupplier.wrapperProvider;
        // streamingRequestProvider gives the response stream, while streamingStreamChannelProvider
        // gives the request factory below.
        StreamChannel responseStream = ((StreamChannelFactory) this.streamingRequestProvider).get();
        bugu component = ((bugn) identityProviderRef).a;
        // If any delegate (identity, client config or streaming) is unset, control falls through
        // to the IllegalStateException at the end.
        if (component != null) {
            IdentityProvider identityProvider = (IdentityProvider) component.get();
            // A null identity provider throws NullPointerException here.
            identityProvider.getClass();
            bugu clientConfig = ((bugn) this.clientConfigProvider).a;
            if (clientConfig != null) {
                ClientConfig clientConfig2 = (ClientConfig) clientConfig.get();
                bugu streamingRequestHandler = ((bugn) this.streamingStreamChannelProvider).a;
                if (streamingRequestHandler != null) {
                    return new SettingsFormRequester(browseRequestHandler, responseStream, identityProvider, clientConfig2, (ProtoRequestFactory) streamingRequestHandler.get());
                }
            }
        }
        throw new IllegalStateException();
    }
}
