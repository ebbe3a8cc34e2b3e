/*
 * Binds the flag service. It keeps the identity provider and a ServiceCallFactory that pairs the
 * request factory with FlagResponse's default instance as the response prototype,
 * FlagRequestContextApplier for the request context, and FlagRequestContextExtractor for the
 * response context.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class FlagServiceClient extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final ServiceCallFactory serviceCallFactory;

    public FlagServiceClient(ApiaryProtoRequestFactory requestFactory, ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel clockSource) {
        super(protoFetcher, clockSource);
        this.identityProvider = identityProvider;
        FlagResponse defaultResponse = FlagResponse.DEFAULT_INSTANCE;
        FlagRequestContextApplier applier = new FlagRequestContextApplier();
        FlagRequestContextExtractor extractor = new FlagRequestContextExtractor();
        // The clock comes from the inherited provider, which wraps the clockSource argument.
        this.serviceCallFactory = new ServiceCallFactory(requestFactory, (StreamChannel) provider.get(), defaultResponse, applier, extractor);
    }
}
