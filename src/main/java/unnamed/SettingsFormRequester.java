/*
 * Wires the submit-form call path: the superclass receives the browse fetcher and response stream,
 * and this class adds an identity provider, a flag read from the client config, and a
 * ServiceCallFactory pairing the streaming request factory with the stream from the superclass
 * provider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SettingsFormRequester extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final boolean enabled;
    public final ServiceCallFactory requestHandler;

    public SettingsFormRequester(ProtoFetcher browseRequestHandler, StreamChannel responseStream, IdentityProvider identityProvider, ClientConfig clientConfig, ApiaryProtoRequestFactory streamingRequestHandler) {
        super(browseRequestHandler, responseStream);
        this.identityProvider = identityProvider;
        // Read once at construction; later config changes do not reach this field.
        this.enabled = ClientConfigFlags.isEnabled(clientConfig);
        SubmitFormResponseProto defaultResponse = SubmitFormResponseProto.DEFAULT_INSTANCE;
        SubmitFormContextMerger requestCreator = new SubmitFormContextMerger();
        ClientInfoExtractor3 clientContextExtractor = new ClientInfoExtractor3();
        // provider comes from the superclass, so this must run after super(...). The
        // merger adds the context and the extractor reads the response context.
        this.requestHandler = new ServiceCallFactory(streamingRequestHandler, (StreamChannel) this.provider.get(), defaultResponse, requestCreator, clientContextExtractor);
    }
}
