package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Config service client that uses ConfigFetchResponse's default instance as the response prototype,
 * with the config context applier and extractor.
 */
public final class ConfigServiceClient extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final ServiceCallFactory serviceCallFactory;

    public ConfigServiceClient(ApiaryProtoRequestFactory requestFactory, ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel clockSource) {
        super(protoFetcher, clockSource);
        this.identityProvider = identityProvider;
        ConfigFetchResponse defaultResponse = ConfigFetchResponse.DEFAULT_INSTANCE;
        ConfigRequestContextApplier applier = new ConfigRequestContextApplier();
        ConfigRequestContextExtractor extractor = new ConfigRequestContextExtractor();
        // The clock comes from the inherited provider, which wraps the clockSource argument.
        this.serviceCallFactory = new ServiceCallFactory(requestFactory, (StreamChannel) provider.get(), defaultResponse, applier, extractor);
    }
}
